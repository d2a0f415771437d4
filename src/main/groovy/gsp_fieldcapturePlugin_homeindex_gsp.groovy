/*
 * Renders a hub's home page into the current response. The head sets the layout from the hub skin,
 * sets a title, and loads a head script that receives map, spatial and report URLs from
 * configuration. The body shows flash messages and a markdown description. After that it shows an
 * error, or a faceted project search with filter, facet, admin and about sections when there are
 * hits, or a fallback block. Variables created with g:set share the page scope, so later sections
 * can read them: baseUrl is set in the results section and reused by the closing script.
 */
import au.org.ala.fieldcapture.SettingPageType
import org.codehaus.groovy.grails.web.pages.GroovyPage

class gsp_fieldcapturePlugin_homeindex_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/plugins/fieldcapture-plugin-1.6/grails-app/views/home/index.gsp" }
public Object run() {
Writer out = getOut()
Writer expressionOut = getExpressionOut()
registerSitemeshPreprocessMode()
// printHtmlPart(n) writes static HTML fragment n. createTagBody(n, closure) registers a body that
// the next invokeTag with the same body number renders.
printHtmlPart(0)
createTagBody(1, {->
printHtmlPart(1)
invokeTag('captureMeta','sitemesh',5,['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("layout"),'content':(hubConfig.skin)],-1)
printHtmlPart(1)
createTagBody(2, {->
createClosureForHtmlPart(2, 3)
invokeTag('captureTitle','sitemesh',6,[:],3)
})
invokeTag('wrapTitleTag','sitemesh',6,[:],2)
printHtmlPart(3)
// Configuration values go to expressionOut unencoded because EXPRESSION_CODEC is 'none'. They land
// inside the head script exactly as configured.
expressionOut.print(grailsApplication.config.google.maps.url)
printHtmlPart(4)
createTagBody(2, {->
printHtmlPart(5)
expressionOut.print(grailsApplication.config.grails.serverURL)
printHtmlPart(6)
expressionOut.print(grailsApplication.config.spatial.baseUrl)
printHtmlPart(7)
expressionOut.print(grailsApplication.config.spatial.wms.cache.url)
printHtmlPart(8)
expressionOut.print(grailsApplication.config.spatial.wms.url)
printHtmlPart(9)
expressionOut.print(grailsApplication.config.sld.polgon.default.url)
printHtmlPart(10)
expressionOut.print(grailsApplication.config.sld.polgon.highlight.url)
printHtmlPart(11)
expressionOut.print(g.createLink(controller:'report', action:'dashboardReport', params:params))
printHtmlPart(12)
})
invokeTag('script','r',18,['disposition':("head")],2)
printHtmlPart(13)
invokeTag('require','r',20,['modules':("knockout,mapWithFeatures,jquery_bootstrap_datatable,js_iso8601,amplify")],-1)
printHtmlPart(14)
})
invokeTag('captureHead','sitemesh',21,[:],1)
printHtmlPart(14)
createTagBody(1, {->
printHtmlPart(15)
expressionOut.print(containerType)
printHtmlPart(16)
if (flash.errorMessage) {
printHtmlPart(17)
expressionOut.print(containerType)
printHtmlPart(18)
// Flash text is HTML-encoded by hand here because the page applies no codec of its own.
expressionOut.print(flash.errorMessage.encodeAsHTML())
printHtmlPart(19)
}
printHtmlPart(20)
if (flash.message) {
printHtmlPart(21)
expressionOut.print(flash.message.encodeAsHTML())
printHtmlPart(19)
}
printHtmlPart(22)
invokeTag('homePageTitle','fc',46,[:],-1)
printHtmlPart(23)
createTagBody(2, {->
expressionOut.print(description)
})
invokeTag('renderHtml','markdown',51,[:],2)
printHtmlPart(24)
// An error takes precedence over results; the g:set below prefers flash.error and falls back to
// results.error.
if (flash.error || results.error) {
printHtmlPart(1)
invokeTag('set','g',56,['var':("error"),'value':(flash.error?:results.error)],-1)
printHtmlPart(25)
expressionOut.print(error?.encodeAsHTML())
printHtmlPart(26)
}
else if ((results?.hits?.total?:0 > 0)) {
printHtmlPart(27)
invokeTag('set','g',67,['var':("reqParams"),'value':("sort,order,max,fq")],-1)
printHtmlPart(28)
if (params.fq) {
printHtmlPart(29)
// A single fq string and a multi-valued fq both become a flat list, and null entries are dropped.
invokeTag('set','g',81,['var':("fqList"),'value':([params.fq].flatten().findAll{ it != null })],-1)
printHtmlPart(30)
for ( f in (fqList) ) {
printHtmlPart(31)
// A filter such as "status:active" splits into ["status", "active"]. The first part labels the
// filter and the second labels its value.
invokeTag('set','g',83,['var':("fqBits"),'value':(f?.tokenize(":"))],-1)
printHtmlPart(31)
// newUrl holds the current parameters minus this filter, so it links to the same search without
// it. An empty result becomes "?".
createTagBody(5, {->
invokeTag('formatParams','fc',85,['params':(params),'requiredParams':(reqParams),'excludeParam':(f)],-1)
})
invokeTag('set','g',85,['var':("newUrl")],5)
printHtmlPart(32)
invokeTag('message','g',85,['code':("label.${fqBits[0]}"),'default':(fqBits[0]?.encodeAsHTML())],-1)
printHtmlPart(33)
invokeTag('message','g',86,['code':("label.${fqBits[1]}"),'default':(fqBits[1]?.capitalize()?.encodeAsHTML())],-1)
printHtmlPart(34)
expressionOut.print(newUrl?:"?")
printHtmlPart(35)
}
printHtmlPart(36)
}
printHtmlPart(37)
// baseUrl keeps sort, order, max and fq from the request. fqLink falls back to "?" so appended
// facet parameters still form a query string.
createTagBody(3, {->
invokeTag('formatParams','fc',94,['params':(params),'requiredParams':(reqParams)],-1)
})
invokeTag('set','g',95,['var':("baseUrl")],3)
printHtmlPart(38)
invokeTag('set','g',95,['var':("fqLink"),'value':(baseUrl?:"?")],-1)
printHtmlPart(39)
expressionOut.print(fqLink)
printHtmlPart(40)
for ( fn in (facetsList) ) {
printHtmlPart(41)
// The facet's terms come from the search response, and at most max (5) of them are shown inline.
invokeTag('set','g',98,['var':("f"),'value':(results.facets.get(fn))],-1)
printHtmlPart(41)
invokeTag('set','g',99,['var':("max"),'value':(5)],-1)
printHtmlPart(41)
// The 'class' facet and facets with no terms are not rendered.
if (fn != 'class' && (f?.terms?.size() > 0)) {
printHtmlPart(30)
createTagBody(5, {->
invokeTag('message','g',101,['code':("label.${fn}"),'default':(fn?.capitalize())],-1)
})
invokeTag('set','g',102,['var':("fName")],5)
printHtmlPart(42)
expressionOut.print(fName)
printHtmlPart(43)
// i counts every term, but links are emitted only while i < max. With 8 terms, 5 are shown here
// and all 8 appear in the longer list below.
int i = 0
for ( t in (f.terms) ) {
printHtmlPart(44)
if (i<max) {
printHtmlPart(45)
expressionOut.print(fn.encodeAsURL())
printHtmlPart(46)
expressionOut.print(t.term.encodeAsURL())
printHtmlPart(47)
expressionOut.print(fqLink)
printHtmlPart(48)
expressionOut.print(fn.encodeAsURL())
printHtmlPart(46)
expressionOut.print(t.term.encodeAsURL())
printHtmlPart(49)
invokeTag('message','g',110,['code':("label.${t.term.capitalize()}"),'default':(t.term.capitalize().encodeAsHTML())],-1)
printHtmlPart(50)
expressionOut.print(t.count)
printHtmlPart(51)
}
printHtmlPart(31)
i++
}
printHtmlPart(52)
// The full list only appears when terms exceed max. Each entry carries the lowercased, trimmed
// term, its count and an add-filter link.
if (f?.terms?.size() > max) {
printHtmlPart(53)
expressionOut.print(fn)
printHtmlPart(54)
expressionOut.print(fn)
printHtmlPart(55)
expressionOut.print(fName)
printHtmlPart(56)
for ( t in (f.terms) ) {
printHtmlPart(57)
expressionOut.print(t.term.toLowerCase().trim().encodeAsHTML())
printHtmlPart(58)
expressionOut.print(t.count)
printHtmlPart(59)
expressionOut.print(fn.encodeAsURL())
printHtmlPart(46)
expressionOut.print(t.term.encodeAsURL())
printHtmlPart(60)
expressionOut.print(fqLink)
printHtmlPart(48)
expressionOut.print(fn.encodeAsURL())
printHtmlPart(46)
expressionOut.print(t.term.encodeAsURL())
printHtmlPart(49)
// A blank term shows as "[empty]" unless a label.<term> message exists.
invokeTag('message','g',129,['code':("label.${t.term}"),'default':((t.term?:"[empty]").encodeAsHTML())],-1)
printHtmlPart(61)
expressionOut.print(t.count)
printHtmlPart(62)
}
printHtmlPart(63)
}
printHtmlPart(41)
}
printHtmlPart(38)
}
printHtmlPart(64)
if (fc.userIsSiteAdmin()) {
printHtmlPart(65)
}
printHtmlPart(66)
// The sites template gets the hit count, or 0 when the response lacks one.
invokeTag('render','g',160,['template':("/shared/sites"),'model':([projectCount: results?.hits?.total?:0])],-1)
printHtmlPart(67)
invokeTag('textField','g',190,['class':("filterinput input-medium"),'data-target':("project"),'title':("Type a few characters to restrict the list."),'name':("projects"),'placeholder':("filter")],-1)
printHtmlPart(68)
if (fc.userIsSiteAdmin()) {
printHtmlPart(69)
}
printHtmlPart(70)
// Markup differs between ALA/FC admins and everyone else.
if (fc.userIsAlaOrFcAdmin()) {
printHtmlPart(71)
}
else {
printHtmlPart(72)
}
printHtmlPart(73)
invokeTag('img','r',249,['dir':("images"),'file':("loading.gif"),'alt':("saving icon")],-1)
printHtmlPart(74)
// Site admins get download links built from the server URL plus the current request parameters.
if (fc.userIsSiteAdmin()) {
printHtmlPart(75)
expressionOut.print(grailsApplication.config.grails.serverURL)
printHtmlPart(76)
invokeTag('formatParams','fc',267,['params':(params)],-1)
printHtmlPart(77)
expressionOut.print(grailsApplication.config.grails.serverURL)
printHtmlPart(78)
invokeTag('formatParams','fc',273,['params':(params)],-1)
printHtmlPart(79)
expressionOut.print(grailsApplication.config.grails.serverURL)
printHtmlPart(76)
invokeTag('formatParams','fc',278,['params':(params)],-1)
printHtmlPart(80)
expressionOut.print(grailsApplication.config.grails.serverURL)
printHtmlPart(78)
invokeTag('formatParams','fc',282,['params':(params)],-1)
printHtmlPart(81)
}
printHtmlPart(82)
invokeTag('getSettingContent','fc',286,['settingType':(SettingPageType.ABOUT)],-1)
printHtmlPart(83)
}
else {
printHtmlPart(84)
}
printHtmlPart(85)
createTagBody(2, {->
printHtmlPart(86)
expressionOut.print(grailsApplication.config.grails.serverURL)
printHtmlPart(87)
// baseUrl is set only in the results section, so without hits it is null here and "?" is printed.
expressionOut.print(baseUrl?:"?")
printHtmlPart(88)
expressionOut.print(createLink(controller:'nocas', action:'geoService'))
printHtmlPart(89)
if (params.fq) {
printHtmlPart(90)
// Unlike the earlier filter list, null entries are kept here. Each value is URL-encoded and joined
// with "&fq=", so ["a:b", "c:d"] becomes "a%3Ab&fq=c%3Ad".
invokeTag('set','g',652,['var':("fqList"),'value':([params.fq].flatten())],-1)
printHtmlPart(91)
expressionOut.print(fqList.collect { it.encodeAsURL() }.join("&fq="))
printHtmlPart(92)
}
printHtmlPart(93)
expressionOut.print(createLink(controller:'project'))
printHtmlPart(94)
// Only site admins get the project data download endpoint in the script.
if (fc.userIsSiteAdmin()) {
printHtmlPart(95)
expressionOut.print(createLink(controller:'project', action:'downloadProjectData'))
printHtmlPart(96)
expressionOut.print(createLink(controller:'project', action:'downloadProjectData'))
printHtmlPart(97)
}
printHtmlPart(98)
})
invokeTag('script','r',737,[:],2)
printHtmlPart(14)
})
invokeTag('captureBody','sitemesh',738,[:],1)
printHtmlPart(99)
}
/**
 * Points the page's jspTags at the shared static map.
 */
protected void init() {
this.jspTags = JSP_TAGS
}
public static final Map JSP_TAGS = new HashMap()
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1458735670000L
/**
 * With every codec set to 'none', escaping happens only where the page calls encodeAsHTML or
 * encodeAsURL explicitly.
 */
public static final String EXPRESSION_CODEC = 'none'
public static final String STATIC_CODEC = 'none'
public static final String OUT_CODEC = 'none'
public static final String TAGLIB_CODEC = 'none'
}
