/*
 * Renders the admin page layout and places it inside an outer layout whose name comes from
 * hubConfig.skin at request time. run nests tag bodies: the head carries the decorated page's
 * title, and the body carries a navigation bar, a breadcrumb menu of admin links, flash messages
 * and the decorated page's own body. Some menu groups appear only for users holding configured
 * admin roles. Each invokeTag's last argument matches the number given to the createTagBody or
 * createClosureForHtmlPart just before it, and is -1 where the tag takes no body.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage

class gsp_fieldcapturePlugin_layoutsadminLayout_gsp extends GroovyPage {
    /**
     * Starts empty, and init assigns it to jspTags.
     */
    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
    public static final long LAST_MODIFIED = 1458735670000L
    /**
     * All four codecs are 'none', so nothing is escaped automatically, and the flash texts are
     * escaped explicitly with encodeAsHTML.
     */
    public static final String EXPRESSION_CODEC = 'none'
    public static final String STATIC_CODEC = 'none'
    public static final String OUT_CODEC = 'none'
    public static final String TAGLIB_CODEC = 'none'

    String getGroovyPageFileName() { "/WEB-INF/plugins/fieldcapture-plugin-1.6/grails-app/views/layouts/adminLayout.gsp" }
    public Object run() {
        Writer out = getOut()
        Writer expressionOut = getExpressionOut()
        registerSitemeshPreprocessMode()
         
        // Body 1 holds the whole document and is handed to applyLayout at the end, so all output
        // here becomes content of the skin layout.
        createTagBody(1, {->
            printHtmlPart(0)
            createTagBody(2, {->
                printHtmlPart(1)
                // The title passes through three layers: layoutTitle (body 4) feeds captureTitle
                // (body 3), which wrapTitleTag then wraps.
                createTagBody(3, {->
                    createTagBody(4, {->
                        invokeTag('layoutTitle', 'g', 3,[:],-1)
                    })
                    invokeTag('captureTitle', 'sitemesh', 3,[:],4)
                })
                invokeTag('wrapTitleTag', 'sitemesh', 3,[:],3)
                printHtmlPart(2)
            })
            invokeTag('captureHead', 'sitemesh', 36,[:],2)
            printHtmlPart(3)
            createTagBody(2, {->
                printHtmlPart(4)
                // containerType is written as-is because EXPRESSION_CODEC is 'none'.
                expressionOut.print(containerType)
                printHtmlPart(5)
                // the link bodies are static HTML parts
                createClosureForHtmlPart(6, 3)
                invokeTag('link', 'g', 43,['controller':("home")],3)
                printHtmlPart(7)
                createClosureForHtmlPart(8, 3)
                invokeTag('link', 'g', 47,['class':("discreet"),'action':("index")],3)
                printHtmlPart(9)
                // Reads the pageTitle property that the decorated page defines.
                invokeTag('pageProperty', 'g', 48,['name':("page.pageTitle")],-1)
                printHtmlPart(10)
                invokeTag('breadcrumbItem', 'fc', 54,['href':(createLink(controller:'admin', action:'users')),'title':("Users")],-1)
                printHtmlPart(11)
                invokeTag('breadcrumbItem', 'fc', 55,['href':(createLink(controller:'admin', action:'audit')),'title':("Audit")],-1)
                printHtmlPart(11)
                // A user with either the adminRole or the alaAdminRole configured under
                // security.cas sees the static pages, help and blog entries. The leading true
                // leaves the result to the role checks.
                if(true && (fc.userInRole(role:grailsApplication.config.security.cas.adminRole) || fc.userInRole(role:grailsApplication.config.security.cas.alaAdminRole))) {
                    printHtmlPart(12)
                    invokeTag('breadcrumbItem', 'fc', 57,['href':(createLink(controller:'admin', action:'staticPages')),'title':("Static pages")],-1)
                    printHtmlPart(12)
                    invokeTag('breadcrumbItem', 'fc', 58,['href':(createLink(controller:'admin', action:'editHelpLinks')),'title':("Help Resources")],-1)
                    printHtmlPart(12)
                    invokeTag('breadcrumbItem', 'fc', 59,['href':(createLink(controller:'admin', action:'editSiteBlog')),'title':("Site Blog")],-1)
                    printHtmlPart(11)
                }
                printHtmlPart(11)
                // Only alaAdminRole opens this group, so a user holding just adminRole sees the
                // group above but not these tool and model entries.
                if(true && (fc.userInRole(role: grailsApplication.config.security.cas.alaAdminRole))) {
                    printHtmlPart(12)
                    invokeTag('breadcrumbItem', 'fc', 62,['href':(createLink(controller:'admin', action:'tools')),'title':("Tools")],-1)
                    printHtmlPart(12)
                    invokeTag('breadcrumbItem', 'fc', 63,['href':(createLink(controller:'admin', action:'settings')),'title':("Settings")],-1)
                    printHtmlPart(12)
                    invokeTag('breadcrumbItem', 'fc', 64,['href':(createLink(controller:'admin', action:'metadata')),'title':("Raw activity model")],-1)
                    printHtmlPart(12)
                    invokeTag('breadcrumbItem', 'fc', 65,['href':(createLink(controller:'admin', action:'activityModel')),'title':("Activity model")],-1)
                    printHtmlPart(12)
                    invokeTag('breadcrumbItem', 'fc', 66,['href':(createLink(controller:'admin', action:'rawOutputModels')),'title':("Raw output models")],-1)
                    printHtmlPart(12)
                    invokeTag('breadcrumbItem', 'fc', 67,['href':(createLink(controller:'admin', action:'outputModels')),'title':("Output models")],-1)
                    printHtmlPart(12)
                    invokeTag('breadcrumbItem', 'fc', 68,['href':(createLink(controller:'admin', action:'programsModel')),'title':("Programs model")],-1)
                    printHtmlPart(12)
                    invokeTag('breadcrumbItem', 'fc', 69,['href':(createLink(controller:'home', action:'advanced')),'title':("Manage Projects, Sites & Activities")],-1)
                    printHtmlPart(12)
                    invokeTag('breadcrumbItem', 'fc', 70,['href':(createLink(controller:'admin', action:'manageHubs')),'title':("Manage Hubs")],-1)
                    printHtmlPart(13)
                }
                printHtmlPart(14)
                // Inserts the button bar markup supplied by the decorated page as its
                // adminButtonBar property.
                invokeTag('pageProperty', 'g', 74,['name':("page.adminButtonBar")],-1)
                printHtmlPart(15)
                // The block is skipped when errorMessage is null or empty under Groovy truth. When
                // it is shown, the text is escaped, so a message "<b>x" is printed as
                // "&lt;b&gt;x".
                if(true && (flash.errorMessage)) {
                    printHtmlPart(16)
                    expressionOut.print(containerType)
                    printHtmlPart(17)
                    expressionOut.print(flash.errorMessage.encodeAsHTML())
                    printHtmlPart(18)
                }
                printHtmlPart(19)
                // Same pattern as the error block, but HTML part 20 comes before the text where
                // part 17 did there.
                if(true && (flash.message)) {
                    printHtmlPart(16)
                    expressionOut.print(containerType)
                    printHtmlPart(20)
                    expressionOut.print(flash.message.encodeAsHTML())
                    printHtmlPart(18)
                }
                printHtmlPart(19)
                // The decorated page's body goes after the menu and the messages.
                invokeTag('layoutBody', 'g', 94,[:],-1)
                printHtmlPart(21)
            })
            invokeTag('captureBody', 'sitemesh', 99,[:],2)
            printHtmlPart(22)
        })
        // The outer layout is chosen by hubConfig.skin when the page is rendered, and body 1
        // becomes its content.
        invokeTag('applyLayout', 'g', 1,['name':(hubConfig.skin)],1)
    }
    /**
     * Gives the page the JSP tag map declared above.
     */
    protected void init() {
        this.jspTags = JSP_TAGS
    }
}
