/*
 * Stand-in for the resources plugin's r tags, which are not served here: scripts are written
 * in place, modules are not bundled, images link to the app's own resources.
 */
class ResourceTagLib {
    static namespace = 'r'

    Closure script = { attrs, body ->
        out << '<script type="text/javascript">' << body() << '</script>'
    }

    Closure require = { attrs -> }

    Closure img = { attrs ->
        out << "<img src=\"${resource(dir: attrs.dir, file: attrs.file)}\" alt=\"${attrs.alt ?: ''}\"/>"
    }
}
