/*
 * Animation list type with no members of its own; everything it offers comes from
 * EditorResourceListBean.
 */
package com.dorratec.cama.data.api.entity.animation;

import com.dorratec.cama.data.api.entity.EditorResourceListBean;

public class AnimationListBean extends EditorResourceListBean {

}
