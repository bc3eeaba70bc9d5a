package group.eryu.yundao.entities;

/**
 * 车辆调度记录
 */

public class Tsdeparts {

}
