<ul class="activities">
<g:each in="${activities}" var="activity">
<li>${activity.type?.encodeAsHTML()}, ${activity.plannedStartDate?.encodeAsHTML()}, ${activity.progress?.encodeAsHTML()}</li>
</g:each>
</ul>
