/*
 * Groups three enums of guide steps, each step pairing a numeric id with a string resource. Every
 * enum starts with FINISH, which has id 0 and the cancel string. Ids are not unique: in Guide,
 * EIGHT, STORY_MORE and STORY_CUSTOM_ONE all have 8; in StoryTemplateGuide, FINISH and
 * STORY_TEMPLATE_ONE both have 0. HitchcockGuide jumps from 1 to 3. Each getAll returns a new
 * array in declaration order.
 */
package com.dorratec.cama.camera.data;

import com.dorratec.cama.ResourceIds.StringIds;

public class CameraGuideData {
    public enum Guide {

        FINISH(0, StringIds.cancel),
        START(1, StringIds.camera_guide_one),
        TWO(2, StringIds.camera_guide_two),
        THREE(3, StringIds.camera_guide_three),
        FOUR(4, StringIds.camera_guide_four),
        FIVE(5, StringIds.camera_guide_five),
        SIX(6, StringIds.camera_guide_six),
        SEVEN(7, StringIds.camera_guide_seven),
        EIGHT(8, StringIds.camera_guide_eight),
        /**
         * Shares id 8 with EIGHT and STORY_CUSTOM_ONE, so getId alone cannot tell these three
         * steps apart.
         */
        STORY_MORE(8, StringIds.story_guide_more),
        STORY_CUSTOM_ONE(8, StringIds.story_guide_personal_one),
        STORY_CUSTOM_TWO(9, StringIds.story_guide_personal_two),
        ;

        Guide(int id, int stringRes) {
            this.id = id;
            this.stringRes = stringRes;
        }

        /**
         * Returns all twelve steps, FINISH first, in a new array on each call.
         */
        public static Guide[] getAll() {
            return new Guide[]{
                    FINISH, START, TWO, THREE, FOUR, FIVE, SIX, SEVEN,EIGHT,STORY_MORE,STORY_CUSTOM_ONE,STORY_CUSTOM_TWO
            };
        }

        public int getId() {
            return id;
        }

        public int getStringRes() {
            return stringRes;
        }

        private final int id;

        private final int stringRes;


    }

    public enum HitchcockGuide {

        FINISH(0, StringIds.cancel),
        START(1, StringIds.hitchcock_guide_one),
        /**
         * No constant in this enum has id 2.
         */
        THREE(3, StringIds.hitchcock_guide_three);

        HitchcockGuide(int id, int stringRes) {
            this.id = id;
            this.stringRes = stringRes;
        }

        public static HitchcockGuide[] getAll() {
            return new HitchcockGuide[]{
                    FINISH, START,THREE
            };
        }

        public int getId() {
            return id;
        }

        public int getStringRes() {
            return stringRes;
        }

        private final int id;

        private final int stringRes;


    }

    public enum StoryTemplateGuide {

        FINISH(0, StringIds.cancel),
        /**
         * Has the same id as FINISH, 0, and the template ids continue 1 and 2.
         */
        STORY_TEMPLATE_ONE(0, StringIds.story_guide_template_one),
        STORY_TEMPLATE_TWO(1, StringIds.story_guide_template_two),
        STORY_TEMPLATE_THREE(2, StringIds.story_guide_template_three),
        ;

        StoryTemplateGuide(int id, int stringRes) {
            this.id = id;
            this.stringRes = stringRes;
        }

        public static StoryTemplateGuide[] getAll() {
            return new StoryTemplateGuide[]{
                    FINISH, STORY_TEMPLATE_ONE, STORY_TEMPLATE_TWO, STORY_TEMPLATE_THREE
            };
        }

        public int getId() {
            return id;
        }

        public int getStringRes() {
            return stringRes;
        }

        private final int id;

        private final int stringRes;


    }
}
