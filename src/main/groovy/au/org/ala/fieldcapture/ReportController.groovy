/*
 * Renders one of two dashboard report templates over the projects that dataService.search selects
 * with the request's fq params.
 */
package au.org.ala.fieldcapture

import grails.web.Action
import org.joda.time.DateTime

class ReportController {
    def dataService

    @Action
    def dashboardReport() {
        def projects = dataService.search(params).projects
        if (params.report == 'announcements') {
            def events = projects.collectMany { project ->
                (project.announcements ?: []).collect { it + [projectName: project.name, organisationName: project.organisationName] }
            }
            render template: '/report/announcements', model: [events: events]
        }
        else if (params.report == 'outputTargets') {
            def scores = [:]
            projects.each { project ->
                def programScores = scores.get(project.associatedProgram, [:])
                project.outputTargets?.each { target ->
                    programScores[target.scoreLabel] = (programScores[target.scoreLabel] ?: 0) + (target.target as BigDecimal)
                }
            }
            // Programs are sorted by name, so the template lists them alphabetically.
            render template: '/report/outputTargets', model: [scores: scores, programs: scores.keySet().sort(), suffix: DateUtils.displayFormat(new DateTime())]
        }
    }
}
