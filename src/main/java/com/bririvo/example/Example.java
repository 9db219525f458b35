/*
 * Starts a Spring context, inserts five hotels through the DAO, and reads page 2 with two rows per
 * page, printing the rows and the total. It then validates two order requests against the
 * create-order rules. The context is closed in finally, whichever step fails.
 */
package com.bririvo.example;

import com.bririvo.dao.GenericDAOIBatisImpl;
import com.bririvo.dao.PaginationSupport;
import com.bririvo.enums.returncode.BusinessScenarioEnum;
import com.bririvo.paramvalidate.ParamValidateUtil;

import java.util.HashMap;
import java.util.Map;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 示例：Spring装配DAO，保存几条记录并分页查询，再按config/ParamValidate.xml校验两个下单参数
 */
public class Example {

	public static void main(String[] args) {
		ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("com/bririvo/example/example-context.xml");
		try {
			GenericDAOIBatisImpl dao = context.getBean(GenericDAOIBatisImpl.class);
			String[] cities = {"上海", "北京", "广州", "深圳", "杭州"};
			// Hotel ids run from 1 to 5, in the order of the cities array.
			for (int i = 0; i < cities.length; i++) {
				Map<String, Object> hotel = new HashMap<String, Object>();
				hotel.put("hotelId", i + 1);
				hotel.put("hotelName", cities[i] + "酒店");
				hotel.put("city", cities[i]);
				dao.save("Hotel.insert", hotel);
			}

			PaginationSupport page = new PaginationSupport();
			// Page 2 of size 2 asks for the third and fourth of the five rows.
			page.setCurrentPage(2);
			page.setPageSize(2);
			dao.queryForList("Hotel.list", page);
			System.out.println("page " + page.getCurrentPage() + ": " + page.getItemList());
			System.out.println("total: " + page.getTotalCount());

			String type = BusinessScenarioEnum.CREATE_ORDER.bsCode;
			System.out.println("valid order: " + ParamValidateUtil.checkObject(type, new OrderRequest("1001", "2", "张三")));
			// This is the same request with an empty guest name, to show the validation result for
			// that field.
			System.out.println("order without guest: " + ParamValidateUtil.checkObject(type, new OrderRequest("1001", "2", "")));
		} finally {
			context.close();
		}
	}

	/**
	 * 下单参数
	 */
	public static class OrderRequest {

		private String hotelId;

		private String roomNum;

		private String guestName;

		public OrderRequest(String hotelId, String roomNum, String guestName) {
			this.hotelId = hotelId;
			this.roomNum = roomNum;
			this.guestName = guestName;
		}
	}
}
