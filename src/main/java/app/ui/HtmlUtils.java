/*
 * Turns HTML strings into styled Spanned text. Input is first rewritten with Jsoup: br tags are
 * doubled and span elements become font tags, with colors and bold or italic styles carried over.
 * The result then goes through Html.fromHtml with a shared list tag handler that writes bullets or
 * numbers for list items. Null or empty input gives an empty SpannableString.
 */
package app.ui;

import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.xml.sax.XMLReader;

public class HtmlUtils {
    /**
     * One handler is shared by every call, so its list state must be cleared before each parse.
     */
    static ListTagHandler tagHandler = new ListTagHandler();

    public static Spanned fromHtml(String html) {
        Spanned result;
        if (html != null && !html.isEmpty()) {
            html = convertSpanStyles(html);
            // Without reset, a previous parse could leave atItemStart false or listType set,
            // shifting bullets or continuing numbers.
            tagHandler.reset();
            result = Html.fromHtml(html, null, tagHandler);

            return result;
        } else {
            return new SpannableString("");
        }
    }

    public static Spanned fromHtmlList(List<String> items) {
        // Items are separated by a br, which conversion doubles, giving a blank line between
        // items; an empty list yields empty text.
        String join = TextUtils.join("\n\n<br/>", items);
        return fromHtml(join);
    }

    // Turns styled spans into font tags and wraps bold/italic spans in b/i elements.
    private static String convertSpanStyles(String html) {
        // Only the literal form br with slash matches, not br or br with a space. One break
        // becomes two, while two adjacent breaks become four and then three after the collapse.
        html = html.replaceAll("<br\\/>", "<br/><br/>");
        String converted = html.replaceAll("<br\\/><br\\/><br\\/>", "<br/><br/>");
        Document doc = Jsoup.parse(converted);

        for (Element span : doc.select("span")) {
            span.tagName("font");
            // Declarations are split on semicolons, then on colons; entries without exactly one
            // colon are ignored.
            String[] style = span.attr("style").split(";");
            if (style != null) {
                String astype = null;

                for (String entry : style) {
                    String[] splitEntry = entry.split(":");
                    if (splitEntry != null && splitEntry.length == 2) {
                        String key = splitEntry[0];
                        String value = splitEntry[1];
                        if (key.trim().equalsIgnoreCase("color")) {
                            if (value.trim().startsWith("rgb")) {
                                // Takes the text between the first parenthesis and the last
                                // character, then the first three numbers: rgb(255, 0, 16) becomes
                                // #ff0010.
                                String innerColorString = value.trim().substring(value.trim().indexOf('(') + 1, value.trim().length() - 1);
                                String[] innerColor = innerColorString.split(",");
                                int red = Integer.parseInt(innerColor[0].trim());
                                int green = Integer.parseInt(innerColor[1].trim());
                                int blue = Integer.parseInt(innerColor[2].trim());
                                value = String.format("#%02x%02x%02x", red, green, blue);
                            } else {
                                value = value.trim();
                            }

                            // Non-rgb colors, such as #ff0000 or red, are copied after trimming.
                            span.attr("color", value);
                        } else if (key.trim().equalsIgnoreCase("font-weight")) {
                            // A bold font-weight gives b, and a font-weight or font-style value beginning
                            // with italic gives i. Other weights, such as 700, add no wrapper.
                            if (value.trim().equalsIgnoreCase("bold")) {
                                astype = "b";
                            } else if (value.trim().startsWith("italic")) {
                                astype = "i";
                            }
                        } else if (key.trim().equalsIgnoreCase("font-style")) {
                            if (value.trim().startsWith("italic")) {
                                astype = "i";
                            }
                        }
                    }

                }

                // Only the last matching declaration decides the wrapper; the span is moved inside
                // the new b or i element.
                if (astype != null) {
                    Element another = doc.createElement(astype);
                    span.before(another);
                    another.appendChild(span);
                }
            }
        }

        // Keeps Jsoup from adding line breaks and indentation between elements when serialising.
        doc.outputSettings().prettyPrint(false);
        converted = doc.html();
        return converted;
    }

    /**
     * Keeps list state between handleTag calls within one parse: current list type, whether the
     * next li call opens an item, and the next ordered number.
     */
    private static class ListTagHandler implements Html.TagHandler {
        boolean atItemStart = true;
        String listType = null;
        int itemNumber = 1;

        public void reset() {
            this.atItemStart = true;
            this.listType = null;
            this.itemNumber = 1;
        }

        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            boolean isNewline = false;
            if (tag.equals("ul")) {
                this.listType = "ul";
                isNewline = true;
            } else if (tag.equals("ol")) {
                this.listType = "ol";
                isNewline = true;
            }

            String sep;
            // Closing a ul or ol adds a blank line after the list; opening adds nothing.
            if (!opening && isNewline) {
                sep = "\n\n";
                output.append(sep);
            }

            if (tag.equals("li")) {
                // The opening flag is ignored for li; atItemStart toggles instead, so the opening
                // call writes the marker and the closing call only rearms it.
                if (this.listType.equals("ul")) {
                    if (this.atItemStart) {
                        sep = "\n" + "\t" + '•';
                        output.append(sep);
                        this.atItemStart = false;
                    } else {
                        this.atItemStart = true;
                    }
                } else if (this.atItemStart) {
                    // Two ordered items give newline, tab, 1. then newline, tab, 2.; the counter
                    // goes back to 1 only through reset.
                    sep = "\n\t" + this.itemNumber + ". ";
                    output.append(sep);
                    this.atItemStart = false;
                    this.itemNumber++;
                } else {
                    this.atItemStart = true;
                }
            }

        }
    }
}
