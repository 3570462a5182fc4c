package unnamed;

/**
 * 回调处理结果
 */
public interface ResultCallback {

    /**
     * 处理成功回调
     */
    void onSuccess();

    /**
     * 处理失败回调
     *
     * @param code 错误码
     */
    void onError(int code);
}
