/*
 * Stand-in for the remote data server (projects, sites, hub settings, search with facet counts):
 * an in-process service that reads stubs/data.json and filters and counts over it.
 */
package au.org.ala.fieldcapture

import grails.converters.JSON
import org.codehaus.groovy.grails.web.json.JSONArray
import org.codehaus.groovy.grails.web.json.JSONObject

class DataService {
    static transactional = false

    def grailsApplication

    /** Parsed as the remote server's answers are, so a printed record is JSON. */
    private final Map data = JSON.parse(DataService.getResource('/data.json').getText('UTF-8'))

    Map getHubConfig() { data.hub }

    String getSettingContent(SettingPageType type) { data.settings[type.name()] }

    /** The site, with each of its projects as projectId and name; null when unknown. */
    Map getSite(String siteId) {
        Map site = data.sites.find { it.siteId == siteId }
        if (!site) return null
        site = JSON.parse(site.toString())
        site.projects = new JSONArray(site.projects.collect { String id ->
            new JSONObject(projectId: id, name: getProject(id)?.name)
        })
        site
    }

    Map getProject(String projectId) { data.projects.find { it.projectId == projectId } }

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
