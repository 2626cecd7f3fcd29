/*
 * Wraps one int that is fixed in the constructor and read through getValue.
 */
package core.model;

/**
 保存一个整数值
 */
public class ValueHolder {
    private int value;
    public ValueHolder(int value){
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
