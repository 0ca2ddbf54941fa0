/*
 * Lists the story screen states: list, record, review, draft review, personal collection and save,
 * plus NONE.
 */
package com.dorratec.cama.camera.data;

public enum StoryState {

    /**
     * 故事列表
     */
    STORY_LIST,

    /**
     * 故事录制
     */
    STORY_RECORD,

    /**
     * 故事回顾
     */
    STORY_REVIEW,

    /**
     * 草稿回顾
     */
    STORY_DRAFT_TO_REVIEW,

    /**
     * 故事作品集
     */
    STORY_PERSONAL,

    /**
     * 故事保存
     */
    STORY_SAVE,

    /**
     * 无
     */
    NONE;

    /**
     * New array of all seven constants, in declaration order.
     */
    public static StoryState[] getAllStates() {
        return new StoryState[]{STORY_LIST, STORY_RECORD, STORY_REVIEW, STORY_DRAFT_TO_REVIEW, STORY_PERSONAL, STORY_SAVE, NONE};
    }
}
