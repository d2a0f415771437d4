/*
 * Stand-in for the remote data server (projects, sites, hub settings, search with facet counts):
 * an in-process service that reads stubs/data.json and filters and counts over it.
 */
package au.org.ala.fieldcapture

import groovy.json.JsonSlurper

class DataService {
    static transactional = false

    def grailsApplication

    private final Map data = new JsonSlurper().parse(DataService.getResource('/data.json'), 'UTF-8')

    /** The projects that every params.fq ("facet:term") selects, with facet term counts over them. */
    Map search(params) {
        List filters = params.list('fq')
        String malformed = filters.find { !it.contains(':') }
        List projects = data.projects.findAll { project ->
            filters.every { String fq ->
                int at = fq.indexOf(':')
                at < 0 || String.valueOf(project[fq.substring(0, at)]) == fq.substring(at + 1)
            }
        }
        Map facets = grailsApplication.config.facetsList.collectEntries { String facet ->
            def terms = projects.findAll { it[facet] != null }.countBy { it[facet] }
                    .collect { term, count -> [term: term, count: count] }.sort { -it.count }
            [facet, [terms: terms]]
        }
        [hits: [total: projects.size()], facets: facets, projects: projects,
         error: malformed ? "Malformed filter '${malformed}': expected facet:term" : null]
    }
}
