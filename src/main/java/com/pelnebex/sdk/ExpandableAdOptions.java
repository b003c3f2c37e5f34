/*
 * Holds an expandable ad's child entrance type and transformable flag, set once through Builder
 * and only read afterwards. Defaults come from the builder: entrance type 0 and transformable
 * true. toString joins both, so entrance type 2 with transformable false gives
 * "expandableAd_childEntrance2_transform0".
 */
package com.pelnebex.sdk;

/**
 * model for some expandable ad options
 *
 */
class ExpandableAdOptions {

    private int childEntranceType;
    /**
     * The constructor always overwrites this with the builder's value, so the builder's default is
     * the one that counts.
     */
    private boolean transformable = true;

    private ExpandableAdOptions(Builder builder) {
        childEntranceType = builder.childEntranceType;
        transformable = builder.transformable;
    }

    int getChildEntranceType(){
        return childEntranceType;
    }

    boolean isTransformable(){
        return transformable;
    }

    @Override
    public String toString() {
        return "expandableAd_" +
                "childEntrance" + childEntranceType +
                "_transform"+(transformable ? "1" : "0");
    }

    public static class Builder {

        /**
         * Left at 0 unless set, which equals EXPANDABLE_AD_OPTIONS_ENTRANCE_TYPE_NONE in
         * BasePelnebex.
         */
        private int childEntranceType;
        private boolean transformable = true;

        public ExpandableAdOptions build() {
            return new ExpandableAdOptions(this);
        }

        public Builder childEntranceType(int childEntranceType) {
            this.childEntranceType = childEntranceType;
            return this;
        }

        public Builder transformable(boolean canTransform){
            this.transformable = canTransform;
            return this;
        }
    }
}
