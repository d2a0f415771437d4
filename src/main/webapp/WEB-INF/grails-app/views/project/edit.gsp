<html>
<head>
<meta name="layout" content="${hubConfig.skin}"/>
<title>Edit project</title>
</head>
<body>
<h2>${project.name.encodeAsHTML()}</h2>
<g:render template="editProject" plugin="fieldcapture-plugin" model="[canChangeProjectDates: canChangeProjectDates, printView: printView]"/>
</body>
</html>
