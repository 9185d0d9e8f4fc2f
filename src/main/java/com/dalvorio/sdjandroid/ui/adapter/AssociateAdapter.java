/*
 * Lists keyword suggestions and highlights the current search keyword inside each row. After the
 * base binding runs, childOperation finds the row's keyword text view. Once setKeyword has
 * supplied a keyword, it replaces that text with the result of checkKeyWord, which colors the
 * first match through an HTML font tag.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;

import java.util.List;

public class AssociateAdapter extends BaseBindingListAdapter {

/**
 * Stays null until setKeyword is called; while null, rows keep the text written by the base
 * binding.
 */
String mKeyWord;



    public AssociateAdapter(Context context, int res, List list) {
        super(context, res, list);

    }

    public AssociateAdapter(Context context, int res, List list, String type) {
        super(context, res, list, type);
    }

    @Override
    public void childOperation(ViewDataBinding viewDataBinding, int i) {
        super.childOperation(viewDataBinding, i);
        TextView keyword_txt=(TextView) viewDataBinding.getRoot().findViewById(R.id.keyword_txt);
        // Every list item must be a String, because each one is cast directly.
        String keyword= (String) list.get(i);
        if (mKeyWord!=null){
            Object value=checkKeyWord(keyword);
            // checkKeyWord returns a Spanned only when the keyword occurs in the text; otherwise
            // the plain string is set again.
            if (value instanceof Spanned){
                Spanned spanned= (Spanned) value;
                keyword_txt.setText(spanned);
            }else {
                keyword_txt.setText(keyword);
            }
        }
    }

    public void setKeyword(String keyword){
        this.mKeyWord=keyword;
    }

    // Greys out the first occurrence of the keyword in the text.
    private Object checkKeyWord(String text){
        if (mKeyWord==null){
            return text;
        }
        if (text==null){
            return text;
        }else if (text!=null&&text.contains(mKeyWord)){
            int startIndex=text.indexOf(mKeyWord);
            int endIndex=startIndex+mKeyWord.length();
            String left=text.substring(0,startIndex);
            String target=text.substring(startIndex,endIndex);
            // Example: keyword "ab" in "xabyab" gives startIndex 1 and endIndex 3, so left is "x",
            // target "ab" and right "yab"; only the first match is wrapped.
            String right=text.substring(endIndex,text.length());
            Spanned spanned = Html.fromHtml(left +
                    "<font color=#999999>" + target + "</font>" + right);
            return spanned;
        }else {
            return text;
        }
    }
}
