/**
 * Renders a report page by writing fixed HTML parts in order. Between them it emits the scores
 * model as JavaScript, repeats one block per entry of programs, then writes the configured context
 * path and suffix. Values printed through expressionOut go through the html expression codec.
 */
public class gsp_fieldcapture_report_outputTargets_gsp extends org.codehaus.groovy.grails.web.pages.GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/report/_outputTargets.gsp" }
public Object run() {
Writer out = getOut()
Writer expressionOut = getExpressionOut()
registerSitemeshPreprocessMode()
printHtmlPart(0)
// Builds body closure 1 from part 1; captureHead on the next line takes it as its body through its
// last argument.
createClosureForHtmlPart(1, 1)
invokeTag('captureHead','sitemesh',17,[:],1)
printHtmlPart(2)
invokeTag('modelAsJavascript','fc',26,['model':(scores)],-1)
printHtmlPart(3)

    // An empty programs writes no block, so parts 3 and 9 adjoin.
    for (program in programs) {

printHtmlPart(4)
expressionOut.print(program)
printHtmlPart(5)
expressionOut.print(program)
printHtmlPart(6)
expressionOut.print(program)
printHtmlPart(7)
expressionOut.print(program)
printHtmlPart(8)
}
printHtmlPart(9)
expressionOut.print(grailsApplication.config.contextPath)
printHtmlPart(10)
expressionOut.print(suffix)
printHtmlPart(11)
expressionOut.print(suffix)
printHtmlPart(12)
expressionOut.print(suffix)
printHtmlPart(13)
}
protected void init() {
    jspTags = JSP_TAGS
}
public static final Map JSP_TAGS = new HashMap()
public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
public static final long LAST_MODIFIED = 1458775827000L
public static final String EXPRESSION_CODEC = "html"
public static final String STATIC_CODEC = "none"
public static final String OUT_CODEC = "none"
public static final String TAGLIB_CODEC = "none"
}
