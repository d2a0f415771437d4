/*
 * Renders the admin page layout by wrapping the decorated page's title, head and body, then
 * passing the whole result to the outer layout named by hubConfig.skin. The body prints a header
 * with home and admin index links, a breadcrumb menu of admin sections filtered by the user's
 * roles, the page's adminButtonBar property, any flash error or info message, and finally the
 * decorated page body. Each createTagBody closure is run by the later invokeTag whose last
 * argument matches its body number, so capture tags receive the markup built just before them.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage

class gsp_fieldcapture_layoutsadminLayout_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/layouts/adminLayout.gsp" }
public Object run() {
Writer out = getOut()
Writer expressionOut = getExpressionOut()
registerSitemeshPreprocessMode()
// Body 1 holds the whole page and is consumed by applyLayout at the end of run.
createTagBody(1, {->
printHtmlPart(0)
createTagBody(2, {->
printHtmlPart(1)
// layoutTitle sits inside captureTitle, which sits inside wrapTitleTag, so the decorated page's
// title is captured for the outer layout.
createTagBody(3, {->
createTagBody(4, {->
invokeTag('layoutTitle','g',3,[:],-1)
})
invokeTag('captureTitle','sitemesh',3,[:],4)
})
invokeTag('wrapTitleTag','sitemesh',3,[:],3)
printHtmlPart(2)
})
invokeTag('captureHead','sitemesh',36,[:],2)
printHtmlPart(3)
createTagBody(2, {->
printHtmlPart(4)
expressionOut.print(containerType)
printHtmlPart(5)
createClosureForHtmlPart(6, 3)
invokeTag('link','g',43,['controller':("home")],3)
printHtmlPart(7)
createClosureForHtmlPart(8, 3)
invokeTag('link','g',47,['class':("discreet"),'action':("index")],3)
printHtmlPart(9)
invokeTag('pageProperty','g',48,['name':("page.pageTitle")],-1)
printHtmlPart(10)
invokeTag('breadcrumbItem','fc',54,['href':((createLink(controller: 'admin', action: 'users'))),'title':("Users")],-1)
printHtmlPart(11)
invokeTag('breadcrumbItem','fc',55,['href':((createLink(controller: 'admin', action: 'audit'))),'title':("Audit")],-1)
printHtmlPart(11)
// These content links appear for users holding either the adminRole or the alaAdminRole configured
// under security.cas.
if(true && (fc.userInRole(role: grailsApplication.config.security.cas.adminRole) || fc.userInRole(role: grailsApplication.config.security.cas.alaAdminRole))) {
printHtmlPart(12)
invokeTag('breadcrumbItem','fc',57,['href':((createLink(controller: 'admin', action: 'staticPages'))),'title':("Static pages")],-1)
printHtmlPart(12)
invokeTag('breadcrumbItem','fc',58,['href':((createLink(controller: 'admin', action: 'editHelpLinks'))),'title':("Help Resources")],-1)
printHtmlPart(12)
invokeTag('breadcrumbItem','fc',59,['href':((createLink(controller: 'admin', action: 'editSiteBlog'))),'title':("Site Blog")],-1)
printHtmlPart(12)
invokeTag('breadcrumbItem','fc',60,['href':((createLink(controller: 'admin', action: 'selectHomePageImages'))),'title':("Home Page Images")],-1)
printHtmlPart(11)
}
printHtmlPart(11)
// Only alaAdminRole is checked here, so a user with just adminRole sees the content links above
// but not these tools.
if(true && (fc.userInRole(role: grailsApplication.config.security.cas.alaAdminRole))) {
printHtmlPart(12)
invokeTag('breadcrumbItem','fc',63,['href':((createLink(controller: 'admin', action: 'tools'))),'title':("Tools")],-1)
printHtmlPart(12)
invokeTag('breadcrumbItem','fc',64,['href':((createLink(controller: 'admin', action: 'settings'))),'title':("Settings")],-1)
printHtmlPart(12)
invokeTag('breadcrumbItem','fc',65,['href':((createLink(controller: 'admin', action: 'metadata'))),'title':("Raw activity model")],-1)
printHtmlPart(12)
invokeTag('breadcrumbItem','fc',66,['href':((createLink(controller: 'admin', action: 'activityModel'))),'title':("Activity model")],-1)
printHtmlPart(12)
invokeTag('breadcrumbItem','fc',67,['href':((createLink(controller: 'admin', action: 'rawOutputModels'))),'title':("Raw output models")],-1)
printHtmlPart(12)
invokeTag('breadcrumbItem','fc',68,['href':((createLink(controller: 'admin', action: 'outputModels'))),'title':("Output models")],-1)
printHtmlPart(12)
invokeTag('breadcrumbItem','fc',69,['href':((createLink(controller: 'admin', action: 'programsModel'))),'title':("Programs model")],-1)
printHtmlPart(12)
invokeTag('breadcrumbItem','fc',70,['href':((createLink(controller: 'home', action: 'advanced'))),'title':("Manage Projects, Sites & Activities")],-1)
printHtmlPart(12)
invokeTag('breadcrumbItem','fc',71,['href':((createLink(controller: 'admin', action: 'manageHubs'))),'title':("Manage Hubs")],-1)
printHtmlPart(13)
}
printHtmlPart(14)
invokeTag('pageProperty','g',75,['name':("page.adminButtonBar")],-1)
printHtmlPart(15)
// Because EXPRESSION_CODEC is 'none', expressionOut does no escaping, and encodeAsHTML is what
// escapes the message.
if(true && (flash.errorMessage)) {
printHtmlPart(16)
expressionOut.print(containerType)
printHtmlPart(17)
expressionOut.print(flash.errorMessage.encodeAsHTML())
printHtmlPart(18)
}
printHtmlPart(19)
// This is checked separately from errorMessage, so both message boxes can appear on one page.
if(true && (flash.message)) {
printHtmlPart(16)
expressionOut.print(containerType)
printHtmlPart(20)
expressionOut.print(flash.message.encodeAsHTML())
printHtmlPart(18)
}
printHtmlPart(19)
invokeTag('layoutBody','g',95,[:],-1)
printHtmlPart(21)
})
invokeTag('captureBody','sitemesh',100,[:],2)
printHtmlPart(22)
})
// The outer layout is chosen per hub by hubConfig.skin, and body 1 is rendered inside it.
invokeTag('applyLayout','g',1,['name':(hubConfig.skin)],1)
}
public static final Map JSP_TAGS = new HashMap()
protected void init() {
this.jspTags = JSP_TAGS
}
/**
 * With every codec set to 'none', static parts, expressions and tag output are written unescaped.
 */
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1458775827000L
public static final String EXPRESSION_CODEC = 'none'
public static final String STATIC_CODEC = 'none'
public static final String OUT_CODEC = 'none'
public static final String TAGLIB_CODEC = 'none'
}
