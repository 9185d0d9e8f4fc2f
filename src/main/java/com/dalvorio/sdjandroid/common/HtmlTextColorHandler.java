/*
 * Colours the text of tags that Html.fromHtml passes to this handler. An opening tag leaves a
 * zero-length Mark at the current end of the output. The closing tag turns the text from that Mark
 * to the end into a TextAppearanceSpan with the given colours.
 */
package com.dalvorio.sdjandroid.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;

import org.xml.sax.XMLReader;

/**
 * Gives the text inside tags that Html does not know (such as span) the given colours.
 */
public class HtmlTextColorHandler implements Html.TagHandler {
    private final ColorStateList colors;

    public HtmlTextColorHandler(Context context, ColorStateList colors) {
        this.colors = colors;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (opening) {
            // SPAN_MARK_MARK keeps the empty mark at its offset while the tag's text is appended
            // after it.
            output.setSpan(new Mark(), output.length(), output.length(), Spanned.SPAN_MARK_MARK);
            return;
        }
        Mark[] marks = output.getSpans(0, output.length(), Mark.class);
        if (marks.length == 0) return;
        // The last Mark that getSpans returns is taken for this closing tag; with none, the tag is
        // ignored.
        Mark mark = marks[marks.length - 1];
        int start = output.getSpanStart(mark);
        output.removeSpan(mark);
        // An empty tag such as <span></span> leaves start equal to length, so it gets no span.
        if (start < output.length()) {
            output.setSpan(new TextAppearanceSpan(null, 0, 0, colors, null), start, output.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static class Mark {
    }
}
