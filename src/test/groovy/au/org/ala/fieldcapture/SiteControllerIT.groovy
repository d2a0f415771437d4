/*
 * Checks the site page and the site edit form over HTTP for the fixed sites s1 to s3 and an
 * unknown id.
 */
package au.org.ala.fieldcapture

import org.junit.Test

import static au.org.ala.fieldcapture.ReportControllerIT.assertRedirectsHome
import static au.org.ala.fieldcapture.ReportControllerIT.get

class SiteControllerIT {

    @Test
    void sitePageShowsTheSitesOwnValues() {
        def html = get('/site/index/s1')
        assert html.contains('River Flats')
        // The region value is written in a dd whose class is the facet name.
        assert html.contains('<dd class="lga">Tamworth</dd>')
        assert html.contains('<a href="/project/index/p2">Koala Corridor</a>')
        assert html.contains('var mapFeatures = JSON.parse(')
        // Each of the site's projects arrives as a name and projectId pair, serialized as JSON.
        assert html.contains('var siteArgs = [[{"name":"Riverbank Restoration","projectId":"p1"},')
        assert !html.contains('<h4>Debug</h4>')
    }

    @Test
    void areaComesFromAreaOrAream2OrIsNotSpecified() {
        // The three sites cover the three cases named by the test: area, aream2, and neither.
        assert get('/site/index/s1').contains('<dd class="area">12.5 ha</dd>')
        assert get('/site/index/s2').contains('<dd class="area">5.2 ha</dd>')
        assert get('/site/index/s3').contains('<dd class="area">Not specified</dd>')
    }

    @Test
    void debugBlockShowsOnlyInDevelopment() {
        // Requests a second app at the development.url system property, because the page at
        // app.url must not show the debug block.
        def html = new URL(System.getProperty('development.url') + '/site/index/s1').getText('UTF-8')
        assert html.contains('<h4>Debug</h4>')
    }

    @Test
    void unknownSiteRedirectsHomeWithAMessage() {
        assertRedirectsHome('/site/index/nosuch')
    }

    @Test
    void editFormLinksTheProjectOnlyWhenGiven() {
        def html = get('/site/edit/s1?projectId=p1')
        assert html.contains('<input type="hidden" name="id" value="s1"')
        assert html.contains('Project: <a href="/project/index/p1">Riverbank Restoration</a>')
        // Without projectId the controller passes a null project, so no project link appears.
        assert !get('/site/edit/s1').contains('Project: <a')
    }
}
