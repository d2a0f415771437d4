/*
 * Integration tests that request the running app over HTTP through ReportControllerIT's helpers.
 * They compare the admin menu and the project form as seen anonymously and by the users admin and
 * alaadmin, and check that a flash message is escaped.
 */
package au.org.ala.fieldcapture

import org.junit.Test

import static au.org.ala.fieldcapture.ReportControllerIT.assertRedirectsHome
import static au.org.ala.fieldcapture.ReportControllerIT.get

class AdminControllerIT {

    @Test
    void adminMenuShowsEachGroupOnlyForItsRoles() {
        // Without credentials the Users entry appears, but the static pages and tools links do
        // not.
        def anonymous = get('/admin/index')
        assert anonymous.contains('<h2 class="page-title">Administration</h2>')
        assert anonymous.contains('<div class="admin-button-bar"><a href="/home/index" class="btn">')
        assert anonymous.contains('<li><a href="/admin/users">Users</a></li>')
        assert !anonymous.contains('/admin/staticPages')
        assert !anonymous.contains('/admin/tools')

        // admin gets Home Page Images but still no tools link.
        def admin = get('/admin/index', 'admin')
        assert admin.contains('<li><a href="/admin/selectHomePageImages">Home Page Images</a></li>')
        assert !admin.contains('/admin/tools')

        def alaAdmin = get('/admin/index', 'alaadmin')
        assert alaAdmin.contains('/admin/staticPages')
        assert alaAdmin.contains('<li><a href="/home/advanced">Manage Projects, Sites &amp; Activities</a></li>')
    }

    @Test
    void unknownProjectRedirectsHomeAndTheLayoutShowsTheMessageEscaped() {
        // %3Cb%3Ex decodes to <b>x, so the message passes only if the layout HTML-escapes it.
        HttpURLConnection connection = assertRedirectsHome('/project/edit/%3Cb%3Ex')
        // The flash message lives in the session until the next request, so this request must send
        // back the session cookie, which is the first name=value pair of Set-Cookie.
        URLConnection next = new URL(System.getProperty('app.url') + '/admin/index').openConnection()
        next.setRequestProperty('Cookie', connection.getHeaderField('Set-Cookie').tokenize(';')[0])
        assert next.inputStream.getText('UTF-8').contains('<div class="alert alert-info">Project not found: &lt;b&gt;x</div>')
    }

    @Test
    void projectFormLetsOnlyAnAdminChangeTheStartDate() {
        def anonymous = get('/project/edit/p1')
        assert anonymous.contains('<h2>Riverbank Restoration</h2>')
        // Without admin rights the start date input is left out, while the end date stays
        // editable.
        assert anonymous.contains('var canChangeProjectDates = false;')
        assert !anonymous.contains('name="startDate"')
        assert anonymous.contains('data-bind="datepicker:plannedEndDate.date" name="endDate"')

        assert get('/project/edit/p1', 'alaadmin').contains('data-bind="datepicker:plannedStartDate.date" name="startDate"')
        // printView swaps date pickers for plain text spans, so no datepicker binding may remain.
        def printed = get('/project/edit/p1?printView=true', 'admin')
        assert printed.contains('<span class="input-large" data-bind="text:plannedStartDate.date"></span>')
        assert !printed.contains('datepicker:')
    }
}
