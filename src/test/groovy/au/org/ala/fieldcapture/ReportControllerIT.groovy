/*
 * Holds the HTTP helpers that the other integration tests import statically, and checks both
 * dashboard reports. Every request goes to the app at the app.url system property. A user is sent
 * as Basic credentials whose password equals the name.
 */
package au.org.ala.fieldcapture

import org.junit.Test

class ReportControllerIT {
    /**
     * Returns the body as UTF-8 text. An error status makes inputStream throw, which fails the
     * calling test, and redirects are followed.
     */
    static String get(String path, String user = null) {
        URLConnection connection = new URL(System.getProperty('app.url') + path).openConnection()
        // encodeBase64 gives a Writable, and the string concatenation turns it into text.
        if (user) connection.setRequestProperty('Authorization', 'Basic ' + "$user:$user".bytes.encodeBase64())
        connection.inputStream.getText('UTF-8')
    }

    /** Requests path without following redirects, checks that it redirects to the home page, and gives the answer. */
    static HttpURLConnection assertRedirectsHome(String path) {
        HttpURLConnection connection = new URL(System.getProperty('app.url') + path).openConnection()
        // Redirects must not be followed, or the 302 and its Location header would be replaced by
        // the home page's answer.
        connection.instanceFollowRedirects = false
        assert connection.responseCode == 302
        assert connection.getHeaderField('Location').endsWith('/home/index')
        connection
    }

    @Test
    void announcementsListEachProjectsEventsWithOrWithoutOrganisations() {
        // Without showOrganisations the Organisation column and its script line must be absent.
        def html = get('/report/dashboardReport?report=announcements')
        assert html.contains('"name":"Community planting day"')
        assert html.contains('"projectName":"Riverbank Restoration"')
        assert !html.contains('<th>Organisation</th>')
        assert !html.contains("columns.splice(1, 0, 'organisationName')")

        html = get('/report/dashboardReport?report=announcements&showOrganisations=true')
        assert html.contains('<th>Organisation</th>')
        assert html.contains("columns.splice(1, 0, 'organisationName')")
    }

    @Test
    void outputTargetsSumTargetsPerProgram() {
        def html = get('/report/dashboardReport?report=outputTargets')
        // Totals are per program and per score label. 15.5 shows that BigDecimal sums keep
        // decimals, and the QLD-only case below shows one project alone giving 1200.
        assert html.contains('"Green Army":{"Number of plants planted":1700,"Area treated (ha)":15.5}')
        assert html.contains('"20 Million Trees":{"Number of plants planted":3000,"Area treated (ha)":48}')
        assert html.contains("programs.push('20 Million Trees')")
        // Program names sort as strings, so the one starting with a digit comes first.
        assert html.indexOf('<h3>20 Million Trees</h3>') < html.indexOf('<h3>Green Army</h3>')
    }

    @Test
    void fqSelectsASubsetOfProjects() {
        def html = get('/report/dashboardReport?report=announcements&fq=associatedProgram:Green%20Army')
        assert html.contains('"projectName":"Koala Corridor"')
        assert !html.contains('"projectName":"Wetland Birds Survey"')

        // Both filters must match, so the other program is left out entirely.
        html = get('/report/dashboardReport?report=outputTargets&fq=associatedProgram:Green%20Army&fq=state:QLD')
        assert html.contains('var scores = {"Green Army":{"Number of plants planted":1200}};')
        assert !html.contains('20 Million Trees')
    }
}
