// Settings the pages read through grailsApplication.config; every URL points at this app on localhost.
contextPath = ''
// Each URL below interpolates this value when the file is read, so changing it moves them all.
grails.serverURL = 'http://localhost:8080'
// The maps URLs end in ? or & so that callers can append further query parameters.
google.maps.url = "${grails.serverURL}/maps/api/js?"
google.drawmaps.url = "${grails.serverURL}/maps/api/js?libraries=drawing&"
spatial.baseUrl = "${grails.serverURL}/spatial"
spatial.geoserverUrl = "${grails.serverURL}/spatial/geoserver"
spatial.wms.url = "${spatial.geoserverUrl}/wms/reflect?"
spatial.wms.cache.url = "${spatial.geoserverUrl}/gwc/service/wms?"
sld.polgon.default.url = "${grails.serverURL}/sld/polygon-default.sld"
sld.polgon.highlight.url = "${grails.serverURL}/sld/polygon-highlight.sld"
// Holding either role is enough for fc:userIsAlaOrFcAdmin.
security.cas.adminRole = 'ROLE_FC_ADMIN'
security.cas.alaAdminRole = 'ROLE_ADMIN'
// The facets DataService.search counts and the home page lists, in this order.
facetsList = ['associatedProgram', 'organisationName', 'state']
