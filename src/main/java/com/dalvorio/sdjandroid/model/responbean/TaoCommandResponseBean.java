package com.dalvorio.sdjandroid.model.responbean;

/**
 * What a copied Taobao command decodes to: is_modal 1 asks for a dialog, target_type 2 opens
 * modal.url and other types search modal.key_words.
 */
public class TaoCommandResponseBean extends BaseResponseBean<TaoCommandResponseBean.DataBean> {

    public static class DataBean {
        /**
         * A value of 1 asks for a dialog. Any other value does not.
         */
        public int is_modal;
        /**
         * A value of 2 opens modal.url. Any other value searches modal.key_words.
         */
        public int target_type;
        public Modal modal;

        public static class Modal {
            public String content;
            public String url;
            public String key_words;
        }
    }
}
