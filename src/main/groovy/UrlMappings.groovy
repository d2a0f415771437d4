/**
 * Maps every path /controller/action/id, with action and id optional.
 */
class UrlMappings {
    static mappings = {
        "/$controller/$action?/$id?"()
    }
}
