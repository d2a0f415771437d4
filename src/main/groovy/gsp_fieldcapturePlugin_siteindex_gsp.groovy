/*
 * Renders the read-only page for one site. Static HTML fragments are emitted by index and
 * interleaved with HTML-escaped site fields, configuration URLs and generated links. Sitemesh
 * captures collect the head, title and body so a layout can decorate them. The head queues a
 * script block of service URLs and requires the knockout, mapWithFeatures and amplify modules. The
 * body lists details, location facets, projects, points of interest and activities, then ends with
 * a script block that passes site, project and map feature data to the client, so reordering calls
 * reorders the page.
 */
import grails.util.Environment

import org.codehaus.groovy.grails.web.pages.GroovyPage

class gsp_fieldcapturePlugin_siteindex_gsp extends GroovyPage {
    public String getGroovyPageFileName() { "/WEB-INF/plugins/fieldcapture-plugin-1.6/grails-app/views/site/index.gsp" }
    public Object run() {
        Writer out = getOut()
        Writer expressionOut = getExpressionOut()
        // Needed before the sitemesh capture tags below so they collect head, title and body for
        // the layout.
        registerSitemeshPreprocessMode()
        printHtmlPart(0)
        createTagBody(1, {->
            printHtmlPart(1)
            // The meta tag named layout selects the decorating layout from hubConfig.skin, so each
            // hub skin gets its own page frame.
            invokeTag('captureMeta','sitemesh',5,['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("layout"),'content':(hubConfig.skin)],-1)
            printHtmlPart(1)
            createTagBody(2, {->
                createTagBody(3, {->
                    expressionOut.print(site?.name?.encodeAsHTML())
                    printHtmlPart(2)
                })
                invokeTag('captureTitle','sitemesh',6,[:],3)
            })
            // The title is the escaped site name followed by static part 2, captured and wrapped
            // for the layout.
            invokeTag('wrapTitleTag','sitemesh',6,[:],2)
            printHtmlPart(3)
            expressionOut.print(grailsApplication.config.google.maps.url)
            printHtmlPart(4)
            createTagBody(2, {->
                printHtmlPart(5)
                expressionOut.print(grailsApplication.config.grails.serverURL)
                printHtmlPart(6)
                expressionOut.print(createLink(controller: 'site',action:'ajaxDelete'))
                printHtmlPart(7)
                expressionOut.print(createLink(controller: 'site',action:'index'))
                printHtmlPart(8)
                expressionOut.print(createLink(controller: 'activity',action:'index'))
                printHtmlPart(9)
                expressionOut.print(grailsApplication.config.spatial.baseUrl)
                printHtmlPart(10)
                expressionOut.print(grailsApplication.config.spatial.wms.cache.url)
                printHtmlPart(11)
                expressionOut.print(grailsApplication.config.spatial.wms.url)
                printHtmlPart(12)
                // 'default' is quoted because it is a Groovy keyword and cannot be written as a
                // bare property name.
                expressionOut.print(grailsApplication.config.sld.polgon.'default'.url)
                printHtmlPart(13)
                expressionOut.print(grailsApplication.config.sld.polgon.highlight.url)
                printHtmlPart(14)
                expressionOut.print(createLink(controller: 'site', action:'index', id: site.siteId))
                printHtmlPart(15)
            })
            // The head disposition places this block of URLs in the page head, ahead of the
            // scripts that read them.
            invokeTag('script','r',21,['disposition':("head")],2)
            printHtmlPart(1)
            invokeTag('require','r',22,['modules':("knockout,mapWithFeatures,amplify")],-1)
            printHtmlPart(16)
        })
        invokeTag('captureHead','sitemesh',23,[:],1)
        printHtmlPart(16)
        createTagBody(1, {->
            printHtmlPart(17)
            // The model value containerType is written straight into the markup without escaping.
            expressionOut.print(containerType)
            printHtmlPart(18)
            createClosureForHtmlPart(19, 2)
            // Breadcrumb link to the home controller whose body is static part 19.
            invokeTag('link','g',28,[controller:("home")],2)
            printHtmlPart(20)
            expressionOut.print(site.name?.encodeAsHTML())
            printHtmlPart(21)
            // Shown when either flash value is set; errorMessage wins when both are present.
            if (flash.errorMessage || flash.message) {
                printHtmlPart(22)
                expressionOut.print(flash.errorMessage ?: flash.message)
                printHtmlPart(23)
            }
            printHtmlPart(24)
            expressionOut.print(site?.name?.encodeAsHTML())
            printHtmlPart(25)
            createClosureForHtmlPart(26, 2)
            // The edit button targets the edit action of the current controller for this siteId.
            invokeTag('link','g',47,[style:("margin-bottom:10px;"),action:("edit"),id:(site.siteId),class:("btn pull-right title-edit")],2)
            printHtmlPart(27)
            // An empty or null description is false in Groovy, so the whole description block is
            // skipped.
            if (site.description?.encodeAsHTML()) {
                printHtmlPart(28)
                expressionOut.print(site.description?.encodeAsHTML())
                printHtmlPart(29)
            }
            printHtmlPart(30)
            // Missing or empty externalId and type fall back to 'Not specified' before escaping.
            expressionOut.print((site.externalId ?: 'Not specified').encodeAsHTML())
            printHtmlPart(31)
            expressionOut.print((site.type ?: 'Not specified').encodeAsHTML())
            printHtmlPart(32)
            // Hectares come from geometry.area times 100 when area is truthy, otherwise aream2
            // divided by 10000, otherwise null; for example area 0.25 gives 25, and aream2 12345
            // gives 1.2345. An area of 0 counts as false and falls through to aream2.
            invokeTag('set','g',60,['var':("areaHa"),'value':(site?.extent?.geometry?.area ? (site?.extent?.geometry?.area*100) : (site?.extent?.geometry?.aream2 ? (site?.extent?.geometry?.aream2/10000) : null))],-1)
            printHtmlPart(33)
            // A null or zero areaHa shows the alternative fragment instead of a number.
            if (areaHa) {
                printHtmlPart(34)
                // The pattern "#.0" keeps one decimal and an optional integer digit, so 1.2345
                // prints as 1.2 and 0.5 as .5.
                invokeTag('formatNumber','g',62,['number':(areaHa),'format':("#.0")],-1)
                printHtmlPart(35)
            } else {
                printHtmlPart(36)
            }
            printHtmlPart(37)
            // Location facets appear only when the site has a geometry; each facet is rendered by
            // the fc:siteFacet tag with its label.
            if (site.extent?.geometry) {
                printHtmlPart(38)
                invokeTag('siteFacet','fc',72,['site':(site),'facet':("state"),'label':("State/territory:")],-1)
                printHtmlPart(39)
                invokeTag('siteFacet','fc',75,['site':(site),'facet':("lga"),'label':("Local government area:")],-1)
                printHtmlPart(39)
                invokeTag('siteFacet','fc',78,['site':(site),'facet':("nrm"),'label':("NRM:")],-1)
                printHtmlPart(39)
                invokeTag('siteFacet','fc',81,['site':(site),'facet':("elect"),'label':("Electorate:")],-1)
                printHtmlPart(39)
                invokeTag('siteFacet','fc',84,['site':(site),'facet':("locality"),'label':("Locality:")],-1)
                printHtmlPart(39)
                invokeTag('siteFacet','fc',87,['site':(site),'facet':("cmz"),'label':("Conservation management zone:")],-1)
                printHtmlPart(39)
                invokeTag('siteFacet','fc',90,['site':(site),'facet':("mvg"),'label':("NVIS major vegetation group:")],-1)
                printHtmlPart(39)
                invokeTag('siteFacet','fc',93,['site':(site),'facet':("mvs"),'label':("NVIS major vegetation subgroup:")],-1)
                printHtmlPart(40)
            }
            printHtmlPart(41)
            expressionOut.print(site.notes?.encodeAsHTML())
            printHtmlPart(42)
            if (site.projects) {
                printHtmlPart(43)
                // The counter adds a separator after every project but the last; with three
                // projects it is printed after the first and second only.
                int count = 0
                for (p in site.projects) {
                    printHtmlPart(44)
                    createTagBody(4, {->
                        expressionOut.print(p.name?.encodeAsHTML())
                    })
                    // Each project links to its project index page by projectId, with the escaped
                    // project name as link text.
                    invokeTag('link','g',108,['controller':("project"),'action':("index"),'id':(p.projectId)],4)
                    printHtmlPart(45)
                    if (count < site.projects.size() - 1) {
                        printHtmlPart(46)
                    }
                    printHtmlPart(47)
                    count++
                }
                printHtmlPart(48)
            }
            printHtmlPart(49)
            // Download link for this site's shapefile on the current controller.
            expressionOut.print(g.createLink(action: 'downloadShapefile', id:site.siteId))
            printHtmlPart(50)
            // A spatial-portal link is shown only when the geometry carries a pid.
            if (site?.extent?.geometry?.pid) {
                printHtmlPart(51)
                expressionOut.print(grailsApplication.config.spatial.baseUrl)
                printHtmlPart(52)
                expressionOut.print(site.extent.geometry.pid)
                printHtmlPart(53)
            }
            printHtmlPart(54)
            if (site.poi) {
                printHtmlPart(55)
                // Each point of interest contributes one escaped name entry.
                for (poi in site.poi) {
                    printHtmlPart(56)
                    expressionOut.print(poi.name?.encodeAsHTML())
                    printHtmlPart(57)
                }
                printHtmlPart(58)
            }
            printHtmlPart(59)
            if (site.activities) {
                printHtmlPart(60)
                // Activities are shown through a shared read-only template with an empty sites
                // list and the site column hidden.
                invokeTag('render','g',151,['template':("/shared/activitiesListReadOnly"),'model':([activities:site.activities ?: [],sites:[],showSites:false])],-1)
                printHtmlPart(61)
            }
            printHtmlPart(62)
            expressionOut.print(site.dateCreated)
            printHtmlPart(63)
            expressionOut.print(site.lastUpdated)
            printHtmlPart(64)
            // Debug dump of raw model values, emitted only in the development environment.
            if (Environment.current.name == 'development') {
                printHtmlPart(65)
                expressionOut.print(site.activities?.encodeAsHTML())
                printHtmlPart(66)
                expressionOut.print(site?.encodeAsHTML())
                printHtmlPart(67)
                expressionOut.print(projects?.encodeAsHTML())
                printHtmlPart(68)
                expressionOut.print( mapFeatures )
                printHtmlPart(69)
            }
            printHtmlPart(70)
            createTagBody(2, {->
                printHtmlPart(71)
                // Activities and assessments are joined into one list and written into the script
                // unescaped.
                expressionOut.print(site.activities + site.assessments)
                printHtmlPart(72)
                expressionOut.print(site.siteId)
                printHtmlPart(73)
                // Empty or missing projects become an empty list so the script receives a list
                // value.
                expressionOut.print(projects ?: [])
                printHtmlPart(74)
                expressionOut.print(site)
                printHtmlPart(74)
                expressionOut.print(site.activities ?: [])
                printHtmlPart(75)
                expressionOut.print(createLink(controller:'proxy',action:'feature'))
                printHtmlPart(76)
                expressionOut.print(grailsApplication.config.spatial.geoserverUrl)
                printHtmlPart(77)
                // mapFeatures is JavaScript-escaped here and again below, giving two separate
                // places in the script a copy of the same data.
                expressionOut.print( mapFeatures?.encodeAsJavaScript() )
                printHtmlPart(78)
                expressionOut.print( mapFeatures?.encodeAsJavaScript() )
                printHtmlPart(79)
                expressionOut.print(createLink(controller:'proxy',action:'feature'))
                printHtmlPart(80)
                expressionOut.print(grailsApplication.config.spatial.geoserverUrl)
                printHtmlPart(81)
            })
            // This block has no head disposition, unlike the first script block.
            invokeTag('script','r',323,[:],2)
            printHtmlPart(16)
        })
        invokeTag('captureBody','sitemesh',324,[:],1)
        printHtmlPart(82)
    }
    /**
     * Shared empty tag map that init assigns to each page instance.
     */
    public static final Map JSP_TAGS = new HashMap()
    protected void init() {
        this.jspTags = JSP_TAGS
    }
    public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
    public static final long LAST_MODIFIED = 1458735670000L
    /**
     * With every codec set to 'none', output is not encoded automatically, so the expressions
     * above escape values themselves where needed.
     */
    public static final String EXPRESSION_CODEC = 'none'
    public static final String STATIC_CODEC = 'none'
    public static final String OUT_CODEC = 'none'
    public static final String TAGLIB_CODEC = 'none'
}
