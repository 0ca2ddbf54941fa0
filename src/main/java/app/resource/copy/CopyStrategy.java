package app.resource.copy;

import app.api2.ResourceInfo;

import java.util.List;

/**
 * 文件拷贝策略
 */
@FunctionalInterface
public interface CopyStrategy {
    /**
     * 执行文件拷贝
     *
     * @param resourceInfoList 需要拷贝文件的集合
     * @return 文件是否拷贝成功
     */
    boolean copyAll(List<ResourceInfo> resourceInfoList);
}
