/*
 * Enumerates the list-update kinds a caller picks between; declaration order fixes each ordinal.
 */
package com.dratavan.cutesound.home.bean

enum class RefreshType {

    NONE, // 不做操作
    REFRESH_ALL, // 全部刷新
    REFRESH_ONE, // 刷新一条
    REFRESH_RANGE, // 刷新指定范围内的
    INSERT_ONE, // 插入一条
    INSERT_RANGE // 插入指定范围

}
