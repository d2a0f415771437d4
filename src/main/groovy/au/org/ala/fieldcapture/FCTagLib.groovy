package au.org.ala.fieldcapture

import grails.converters.JSON

class FCTagLib {
    static namespace = 'fc'

    /** Writes the model as JSON, where the page's script assigns it to a variable. */
    Closure modelAsJavascript = { attrs ->
        out << (attrs.model as JSON).toString()
    }
}
