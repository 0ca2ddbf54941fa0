/*
 * Gives Gson the runtime type for a list of EvdeMexConfig; the downloader passes this object's
 * getType() when it parses the unzipped config file.
 */
package app.evdemex;

import com.dorratec.evdemex.data.entity.EvdeMexConfig;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * 类型令牌子类，用于 Gson 反序列化
 * {@code List<}{@link EvdeMexConfig}{@code >} 泛型类型。
 * <p>
 * 由于 Java 泛型擦除，需要通过子类保留运行时类型参数才能
 * 让 Gson 正确解析 JSON 数组为配置项列表。
 */
public class ConfigListType extends TypeToken<List<EvdeMexConfig>> {

    public ConfigListType(EvdeMexDownloader downloader) {
        super();
        this.downloader = downloader;
    }

    private final EvdeMexDownloader downloader;
}
