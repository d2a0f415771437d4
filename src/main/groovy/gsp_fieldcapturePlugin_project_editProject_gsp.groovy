/*
 * Renders the project editing form by writing numbered static HTML fragments in a fixed order and
 * calling tags between them for each input. Text fields carry data-bind attributes naming model
 * properties, some with numeric validation rules. Date pickers target nested date properties. Each
 * help icon takes a body built from a stored fragment. The page reads canChangeProjectDates and
 * printView from its model, and the first flag decides whether the start date can be edited.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage

class gsp_fieldcapturePlugin_project_editProject_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/plugins/fieldcapture-plugin-1.6/grails-app/views/project/_editProject.gsp" }
public Object run() {
Writer out = getOut()
Writer expressionOut = getExpressionOut()
registerSitemeshPreprocessMode()
printHtmlPart(0)
invokeTag('textField','g',44,['class':(""),'name':("externalId"),'data-bind':("value:externalId")],-1)
printHtmlPart(1)
invokeTag('textField','g',50,['class':(""),'name':("grantId"),'data-bind':("value:grantId")],-1)
printHtmlPart(2)
invokeTag('textField','g',56,['class':(""),'name':("workOrderId"),'data-bind':("value:workOrderId")],-1)
printHtmlPart(3)
invokeTag('textField','g',66,['class':(""),'name':("manager"),'data-bind':("value:manager")],-1)
printHtmlPart(4)
invokeTag('textField','g',73,['class':(""),'name':("funding"),'data-bind':("value:funding"),'data-validation-engine':("validate[custom[number]]")],-1)
printHtmlPart(5)
// Elvis falls back to the string false for any falsy flag under Groovy truth, such as null, false
// or an empty string; the same value is written again after fragment 6.
expressionOut.print(canChangeProjectDates?:"false")
printHtmlPart(6)
expressionOut.print(canChangeProjectDates?:"false")
printHtmlPart(7)
// Registers fragment 8 as body closure 1, which the next iconHelp call renders through its
// trailing argument 1, so it must be created before that call.
createClosureForHtmlPart(8, 1)
invokeTag('iconHelp','fc',96,['title':("Start date")],1)
printHtmlPart(9)
// Only when dates may change is an editable start date picker written; otherwise fragment 12
// stands in its place.
if(canChangeProjectDates) {
printHtmlPart(10)
invokeTag('datePicker','fc',100,['targetField':("plannedStartDate.date"),'name':("startDate"),'data-validation-engine':("validate[required]"),'printable':(printView),'size':("input-large")],-1)
printHtmlPart(11)
}
else {
printHtmlPart(12)
}
printHtmlPart(13)
createClosureForHtmlPart(14, 1)
invokeTag('iconHelp','fc',109,['title':("End date")],1)
printHtmlPart(9)
// The rule future[startDate] checks against the field named startDate, so renaming the start
// picker would break this check.
invokeTag('datePicker','fc',112,['targetField':("plannedEndDate.date"),'name':("endDate"),'data-validation-engine':("validate[future[startDate]]"),'printable':(printView),'size':("input-large")],-1)
printHtmlPart(15)
createClosureForHtmlPart(16, 1)
invokeTag('iconHelp','fc',121,['title':("Duration")],1)
printHtmlPart(9)
invokeTag('textField','g',124,['class':(""),'name':("duration"),'data-bind':("value:transients.plannedDuration"),'data-validation-engine':("validate[custom[number]]")],-1)
printHtmlPart(17)
createClosureForHtmlPart(18, 1)
invokeTag('iconHelp','fc',133,['title':("Contract Start date")],1)
printHtmlPart(9)
invokeTag('datePicker','fc',136,['targetField':("contractStartDate.date"),'name':("contractStartDate"),'printable':(printView),'size':("input-large")],-1)
printHtmlPart(19)
createClosureForHtmlPart(20, 1)
invokeTag('iconHelp','fc',141,['title':("Contract End date")],1)
printHtmlPart(9)
invokeTag('datePicker','fc',144,['targetField':("contractEndDate.date"),'name':("contractEndDate"),'data-validation-engine':("validate[future[contractStartDate]]"),'printable':(printView),'size':("input-large")],-1)
printHtmlPart(15)
// Reuses fragment 16 and the Duration title from the planned duration block.
createClosureForHtmlPart(16, 1)
invokeTag('iconHelp','fc',153,['title':("Duration")],1)
printHtmlPart(9)
// Both duration fields share the name duration and differ only in their data-bind target.
invokeTag('textField','g',156,['class':(""),'name':("duration"),'data-bind':("value:transients.contractDuration"),'data-validation-engine':("validate[custom[number]]")],-1)
printHtmlPart(21)
createClosureForHtmlPart(22, 1)
invokeTag('iconHelp','fc',165,['title':("Project status")],1)
printHtmlPart(23)
}
protected void init() {
	// Every page instance gets the same static tag map, which starts empty.
	this.jspTags = JSP_TAGS
}
public static final Map JSP_TAGS = new HashMap()
public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
public static final long LAST_MODIFIED = 1458735670000L
/**
 * With every codec set to none, expressions and fragments are written without encoding.
 */
public static final String EXPRESSION_CODEC = "none"
public static final String STATIC_CODEC = "none"
public static final String OUT_CODEC = "none"
public static final String TAGLIB_CODEC = "none"
}
