package com.dorratec.device.connection;

import com.dorratec.protocol.constants.Model;

/**
 * 配合 {@link DeviceScanner} 使用，用于过滤扫描的目标稳定器型号。
 */
public class ModelFilter {
  /**
   * Built once from Model.values(); the shared array is used as the default for every builder.
   */
  public static final Model[] ALL_MODELS = Model.values();

  /**
   * 当前只关注 {@link #models} 中的型号的稳定器。
   */
  public Model[] models;

  /**
   * 构造方法
   * @param models 绑定只关注的型号
   */
  public ModelFilter(Model[] models) {
    this.models = models;
  }

  public Model[] getModels() {
    return models;
  }

  public static class Builder {
    public Model[] models = ALL_MODELS;

    /**
     * 检索 {@link #models} 数组中包含的型号的稳定器。默认情况下为包含检索所有型号。
     * @param models 检索的型号数组
     * @return 当前的实例
     */
    public Builder setModels(Model... models) {
      // An empty argument list stores an empty array, which differs from the default of all
      // models.
      this.models = models;
      return this;
    }

    /**
     * @return 生成过滤器
     */
    public ModelFilter build() {
      return new ModelFilter(models);
    }
  }
}
