/*
 * Shows the edit form for project params.id, or redirects home with a flash message when it is
 * unknown. canChangeProjectDates comes from the fc:userIsAlaOrFcAdmin tag.
 */
package au.org.ala.fieldcapture

import grails.web.Action

class ProjectController {
    def dataService

    @Action
    def edit() {
        def project = dataService.getProject(params.id)
        if (!project) {
            flash.message = "Project not found: ${params.id}"
            redirect controller: 'home', action: 'index'
            return
        }
        [project: project, canChangeProjectDates: fc.userIsAlaOrFcAdmin(), printView: params.printView,
         hubConfig: dataService.hubConfig, containerType: 'container']
    }
}
