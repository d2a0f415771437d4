package au.org.ala.fieldcapture

import grails.converters.JSON

class FCTagLib {
    static namespace = 'fc'
    static returnObjectForTags = ['userIsSiteAdmin', 'userIsAlaOrFcAdmin', 'userInRole']

    def dataService
    def grailsApplication

    /** Writes the model as JSON, where the page's script assigns it to a variable. */
    Closure modelAsJavascript = { attrs ->
        out << (attrs.model as JSON).toString()
    }

    /** A label and the site's value for one region facet of its extent. */
    Closure siteFacet = { attrs ->
        Map geometry = attrs.site?.extent?.geometry
        def value = geometry?.containsKey(attrs.facet) ? geometry[attrs.facet] : null
        out << "<dt>${attrs.label}</dt><dd class=\"${attrs.facet}\">${(value ?: 'Not specified').toString().encodeAsHTML()}</dd>"
    }

    /** A help icon whose popup holds the body. */
    Closure iconHelp = { attrs, body ->
        out << "<a href=\"#\" class=\"helphover\" title=\"${attrs.title?.encodeAsHTML()}\" data-content=\"${body().toString().encodeAsHTML()}\"><i class=\"icon-question-sign\"></i></a>"
    }

    /** A labelled text area in a div of class outerClass; the other attributes go to the text area. */
    Closure textArea = { attrs ->
        field('textarea', attrs)
    }

    /** A labelled text input in a div of class outerClass; the other attributes go to the input. */
    Closure textField = { attrs ->
        field('input type="text"', attrs)
    }

    /** The hub's title. */
    Closure homePageTitle = { attrs ->
        out << dataService.hubConfig.title?.encodeAsHTML()
    }

    /**
     * The query string ("?name=value&...") of the params named in requiredParams (a comma list;
     * all but controller and action when absent), leaving out the fq value excludeParam.
     */
    Closure formatParams = { attrs ->
        List names = attrs.requiredParams?.tokenize(',')
        List pairs = []
        attrs.params.each { String name, value ->
            if (names == null ? !(name in ['controller', 'action']) : name in names) {
                [value].flatten().each {
                    if (!(name == 'fq' && it == attrs.excludeParam)) pairs << "${name.encodeAsURL()}=${it.toString().encodeAsURL()}"
                }
            }
        }
        if (pairs) out << '?' << pairs.join('&')
    }

    /** Whether the user holds the hub's admin role or the ALA admin role. */
    Closure userIsAlaOrFcAdmin = { attrs ->
        request.isUserInRole(grailsApplication.config.security.cas.adminRole) ||
                request.isUserInRole(grailsApplication.config.security.cas.alaAdminRole)
    }

    /** Whether the user may administer the hub's sites: an admin of the hub or of ALA. */
    Closure userIsSiteAdmin = { attrs ->
        userIsAlaOrFcAdmin(attrs)
    }

    /** Whether the user holds the role. */
    Closure userInRole = { attrs ->
        request.isUserInRole(attrs.role)
    }

    /** A menu entry linking to href. */
    Closure breadcrumbItem = { attrs ->
        out << "<li><a href=\"${attrs.href}\">${attrs.title?.encodeAsHTML()}</a></li>"
    }

    /**
     * A date input (class size) bound to targetField, the other attributes passed on; when printable,
     * the plain value instead.
     */
    Closure datePicker = { attrs ->
        def targetField = attrs.remove('targetField')
        def size = attrs.remove('size')
        if (attrs.remove('printable')) {
            out << "<span class=\"${size}\" data-bind=\"text:${targetField}\"></span>"
            return
        }
        out << "<input type=\"text\" id=\"${attrs.name}\" class=\"${size}\" data-bind=\"datepicker:${targetField}\""
        attributes(attrs)
        out << '/>'
    }

    /** The hub's content for the SettingPageType settingType. */
    Closure getSettingContent = { attrs ->
        out << dataService.getSettingContent(attrs.settingType)
    }

    private void field(String element, Map attrs) {
        def label = attrs.remove('label')
        def outerClass = attrs.remove('outerClass')
        out << "<div class=\"${outerClass ?: ''}\"><label>${label}</label><${element}"
        attributes(attrs)
        out << (element == 'textarea' ? '></textarea></div>' : '/></div>')
    }

    /** Writes each attribute as name="value", the value escaped. */
    private void attributes(Map attrs) {
        attrs.each { name, value -> out << " ${name}=\"${value.toString().encodeAsHTML()}\"" }
    }
}
