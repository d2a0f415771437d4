<div class="sites">
<p class="project-count">${projectCount} projects</p>
<div id="map"></div>
</div>
