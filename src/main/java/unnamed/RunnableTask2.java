package unnamed;

/**
 * 组合{@link NavigationAware}和{@link Runnable}的接口。
 */
public interface RunnableTask2 extends NavigationAware, Runnable {

}
