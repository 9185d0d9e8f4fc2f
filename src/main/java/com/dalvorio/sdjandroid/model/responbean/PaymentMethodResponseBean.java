/*
 * Wraps a list of Method entries, each with display strings, an int pay_type, an int status and a
 * boolean isSelect.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class PaymentMethodResponseBean extends BaseResponseBean<PaymentMethodResponseBean.Databean> {



    public static class Databean {
        public List<Method> method;

        public static class Method {
            public String desc;
            public String pay_type_name;
            public String icon;
            public int pay_type;
            public int status;
            public String tips;
            public String warning;
            /**
             * A boolean that starts false unless it is set after construction.
             */
            public boolean isSelect;
        }
    }
}
