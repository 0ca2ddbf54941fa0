// Stand-in for Glide's CenterCrop under an obfuscated name.
package com.bumptech.glide.load.resource.bitmap;

public class m_2 extends CenterCrop {
}
