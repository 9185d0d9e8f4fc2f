/*
 * Holds view references for a question row layout that has no bound variables. The root layout is
 * found by binding tag, while the title container, title text and question container are found by
 * resource id and exposed as public fields. The dirty-flag cycle still runs, but executeBindings
 * only clears the flags.
 */
package com.dalvorio.sdjandroid.databinding;

import android.view.View;

import com.dalvorio.sdjandroid.R;

public class QuestionItemBinding extends android.databinding.ViewDataBinding  {

        @android.support.annotation.Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        @android.support.annotation.Nullable
        private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
        static {
            sViewsWithIds.put(R.id.title_re3, 1);
            sViewsWithIds.put(R.id.title_txt, 2);
            sViewsWithIds.put(R.id.question_lin, 3);
        }
        // views
        @android.support.annotation.NonNull
        private final android.widget.LinearLayout rootLayout;
        @android.support.annotation.NonNull
        public final android.widget.LinearLayout questionLayout;
        @android.support.annotation.NonNull
        public final android.widget.RelativeLayout titleLayout;
        @android.support.annotation.NonNull
        public final android.widget.TextView titleText;

        public QuestionItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
            super(bindingComponent, root, 0);
            // Four slots: 0 is the root and has its binding tag cleared; 1 to 3 come from the id
            // map and keep their tags.
            final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.questionLayout = (android.widget.LinearLayout) bindings[3];
            this.titleLayout = (android.widget.RelativeLayout) bindings[1];
            this.titleText = (android.widget.TextView) bindings[2];
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Bit 0x1 is the only flag and means a full refresh; hasPendingBindings
                    // reports true until the next executeBindings clears it.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
            // Returns true for every id and stores nothing, since this class has no variable
            // fields.
            return true;
        }


        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                // Taking and clearing the flags is the whole pass; there are no expressions and no
                // views to update.
                mDirtyFlags = 0;
            }
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
        // dirty flag
        private long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/
}
