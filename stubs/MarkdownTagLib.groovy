/*
 * Stand-in for the markdown plugin's tag, which is not served here: renders the body through
 * the commonmark library.
 */
import org.commonmark.parser.Parser
import org.commonmark.renderer.html.HtmlRenderer

class MarkdownTagLib {
    static namespace = 'markdown'

    Closure renderHtml = { attrs, body ->
        out << HtmlRenderer.builder().build().render(Parser.builder().build().parse(body().toString()))
    }
}
