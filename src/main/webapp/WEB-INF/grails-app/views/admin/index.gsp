<html>
<head>
<meta name="layout" content="adminLayout"/>
<title>Administration</title>
</head>
<body>
<content tag="pageTitle">Administration</content>
<content tag="adminButtonBar"><g:link class="btn" controller="home">Back to the hub</g:link></content>
<p>Choose a section from the menu.</p>
</body>
</html>
