<html>
<head>
<meta name="layout" content="${hubConfig.skin}"/>
<title>Edit site</title>
</head>
<body>
<g:render template="map" plugin="fieldcapture-plugin" model="[site: site, project: project, documents: documents]"/>
</body>
</html>
