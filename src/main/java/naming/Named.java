/*
 * Contract for models that report a name through getName.
 */
package naming;

/**
 * 任何有“命名”功能的模型可以实现该接口
 */
public interface Named {
    String getName();
}
