package com.dorratec.cama.data.api.entity.ixsatia;

import com.dorratec.cama.data.api.entity.EditorResourceListBean;

/**
 * 贴纸动画列表
 */
public class IxsaTiaListBean extends EditorResourceListBean {

}
