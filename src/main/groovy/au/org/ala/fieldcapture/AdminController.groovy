/*
 * Gives the admin page the hub config and containerType 'container' as its model.
 */
package au.org.ala.fieldcapture

import grails.web.Action

class AdminController {
    def dataService

    @Action
    def index() {
        [hubConfig: dataService.hubConfig, containerType: 'container']
    }
}
