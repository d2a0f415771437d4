/*
 * Shows a site page or its edit form. index redirects home with a flash message for an unknown id
 * and passes the extent geometry as a string. edit renders even when the site is unknown, defaults
 * documents to an empty list and looks up a project only when projectId is given.
 */
package au.org.ala.fieldcapture

import grails.web.Action

class SiteController {
    def dataService

    @Action
    def index() {
        def site = dataService.getSite(params.id)
        if (!site) {
            flash.message = "Site not found: ${params.id}"
            redirect controller: 'home', action: 'index'
            return
        }
        [site: site, projects: site.projects, mapFeatures: site.extent?.geometry?.toString(),
         hubConfig: dataService.hubConfig, containerType: 'container']
    }

    @Action
    def edit() {
        def site = dataService.getSite(params.id)
        [site: site, project: params.projectId ? dataService.getProject(params.projectId) : null,
         documents: site?.documents ?: [], hubConfig: dataService.hubConfig, containerType: 'container']
    }
}
