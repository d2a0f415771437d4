/*
 * Renders the announcements report partial by writing numbered static HTML parts interleaved with
 * dynamic values. The head is captured through the sitemesh tag, the events model is emitted as
 * JavaScript, and a date-based suffix is stored in the page scope before the later parts print it.
 */
import au.org.ala.fieldcapture.DateUtils

import org.joda.time.DateTime

class gsp_fieldcapture_report_announcements_gsp extends org.codehaus.groovy.grails.web.pages.GroovyPage {
    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
    public static final long LAST_MODIFIED = 1458775827000L
    public static final String EXPRESSION_CODEC = 'none'
    public static final String STATIC_CODEC = 'none'
    public static final String OUT_CODEC = 'none'
    public static final String TAGLIB_CODEC = 'none'

    public String getGroovyPageFileName() { '/WEB-INF/grails-app/views/report/_announcements.gsp' }
    public Object run() {
        Writer out = getOut()
        Writer expressionOut = getExpressionOut()
        registerSitemeshPreprocessMode()
        printHtmlPart(0)
        createClosureForHtmlPart(1, 1)
        invokeTag('captureHead','sitemesh',18,[:],1)
        printHtmlPart(2)
        // The suffix is the current time formatted by DateUtils.displayFormat, fixed once per
        // render and printed three times below.
        invokeTag('set','g',22,['var':("suffix"),'value':(DateUtils.displayFormat(new DateTime()))],-1)
        printHtmlPart(3)
        invokeTag('modelAsJavascript','fc',37,['model':(events)],-1)
        printHtmlPart(4)
        // By Groovy truth, an absent or empty parameter skips this part; the same test governs
        // part 7, so both appear together.
        if (params.showOrganisations) {
            printHtmlPart(5)
        }
        printHtmlPart(6)
        if (params.showOrganisations) {
            printHtmlPart(7)
        }
        printHtmlPart(8)
        // All codecs are 'none', so the context path is written without encoding.
        expressionOut.print(grailsApplication.config.contextPath)
        printHtmlPart(9)
        expressionOut.print(suffix)
        printHtmlPart(10)
        expressionOut.print(suffix)
        printHtmlPart(11)
        expressionOut.print(suffix)
        printHtmlPart(12)
    }
    protected void init() {
        this.jspTags = JSP_TAGS
    }
}
