// Stand-in for the trade SDK's AlibcTradeResult: empty, since the stand-in never completes a trade.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
