/*
 * Builds the home page model from dataService.search over the request params, the configured facet
 * names, and the hub's description and config.
 */
package au.org.ala.fieldcapture

import grails.web.Action

class HomeController {
    def dataService
    def grailsApplication

    @Action
    def index() {
        def hubConfig = dataService.hubConfig
        [results: dataService.search(params), facetsList: grailsApplication.config.facetsList,
         description: hubConfig.description, hubConfig: hubConfig, containerType: 'container']
    }
}
