// Registers the plugin whose views (home, site, project, admin layout) are precompiled under /WEB-INF/plugins/fieldcapture-plugin-1.6.
class FieldcapturePluginGrailsPlugin {
    def version = '1.6'
    def grailsVersion = '2.5 > *'
}
