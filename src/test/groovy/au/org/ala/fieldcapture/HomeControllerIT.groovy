/*
 * Checks the home search page over HTTP: combined fq filters, facet counts, the project count, the
 * error shown for a malformed filter, the more list, and download links that appear only for
 * admins.
 */
package au.org.ala.fieldcapture

import org.junit.Test

import static au.org.ala.fieldcapture.ReportControllerIT.get

class HomeControllerIT {

    @Test
    void twoFiltersNarrowTheResultsAndEachGetsARemoveLink() {
        // Every filter must match, so only Green Army projects in NSW count. Each remove link
        // keeps just the other filter, URL-encoded with : as %3A and the space as +.
        def html = get('/home/index?fq=associatedProgram:Green%20Army&fq=state:NSW')
        assert html.contains('<p class="project-count">2 projects</p>')
        assert html.contains('<li>associatedProgram: Green Army <a href="?fq=state%3ANSW" class="remove-filter">')
        assert html.contains('<li>state: NSW <a href="?fq=associatedProgram%3AGreen+Army" class="remove-filter">')
        assert html.contains('Green Army</a> <span class="count">(2)</span>')
        assert !html.contains('Biodiversity Fund')
        // The dashboard link carries both filters in request order.
        assert html.contains('dashboardUrl: "/report/dashboardReport?fq=associatedProgram%3AGreen+Army&fq=state%3ANSW"')
        assert html.contains('<strong>environmental funding program</strong>')
    }

    @Test
    void noResultsAndMalformedFilterShowTheirMessages() {
        assert get('/home/index?fq=state:TAS').contains('No projects found.')
        // A filter with no colon selects every project and sets the error message, so the
        // no-results text must not appear.
        def html = get('/home/index?fq=bad')
        assert html.contains('<div class="alert alert-error search-error">Malformed filter &#39;bad&#39;')
        assert !html.contains('No projects found.')
    }

    @Test
    void facetWithMoreThanFiveTermsGetsAMoreList() {
        // Unfiltered, all 6 projects count. organisationName has more than five terms and gets a
        // more list, while state does not.
        def html = get('/home/index')
        assert html.contains('<div id="organisationName-more" class="facet-more">')
        assert html.contains('data-sort="city streams alliance"')
        assert !html.contains('id="state-more"')
        assert html.contains('<p class="project-count">6 projects</p>')
    }

    @Test
    void downloadLinksOnlyForAnAdmin() {
        assert !get('/home/index').contains('/search/downloadAllData')
        assert !get('/home/index', 'user').contains('/search/downloadAllData')
        def html = get('/home/index?fq=state:NSW', 'admin')
        // The admin link is built on grails.serverURL and keeps the current filter.
        assert html.contains('<a href="http://localhost:8080/search/downloadAllData?fq=state%3ANSW">')
        assert html.contains('<th>Edit</th>')
        assert get('/home/index', 'alaadmin').contains('/search/downloadSummaryData')
    }
}
