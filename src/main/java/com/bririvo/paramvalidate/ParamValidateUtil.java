/*
 * Checks parameter values against rules from ParamValidateConfig. isCheckSucess tests one value
 * and returns the rule's error code, or null when the value passes. checkObject reads an object's
 * fields through CommonUtils, checks each field that has a rule for the type, and stops at the
 * first failure. checkList applies checkObject to each element and returns the first failure.
 */
package com.bririvo.paramvalidate;

import com.bririvo.exception.ParameterException;
import com.bririvo.util.CommonUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ParamValidateUtil {
	private static Log logger = LogFactory.getLog(ParamValidateUtil.class);
	
	/**
	 * 
	  * Description: 判断某个参数是否校验通过
	  * @param value 参数值
	  * @param item 校验规则
	  * @return 
	  */
	public static String isCheckSucess(String value,ParamValidateItem item){
		logger.debug("[into ParamValiteUtil.isCheckSucess() ... ]");
		if (StringUtils.isBlank(value)) {
			//配置为不可为空时返回空值错误码
			if("y".equalsIgnoreCase(item.getIsNotNull())){
				logger.debug("验证字段值为空,配置为不可以为空,返回失败....");
				return item.getNullErrCode();
			}
		}else {
			//是否需要进行正则表达式校验
			if(StringUtils.isNotBlank(item.getRegex())){
				logger.debug("配置正则表达式,则验证是否满足正则表达式....");
				if(!Pattern.matches(item.getRegex(), value)){
					return item.getFormatErrCode();
				}
			}
			
			//如果有配置最大长度,进行最大长度校验
			if(null != item.getMaxLength()){
				//判断字符串长度
				if(value.getBytes().length > Integer.parseInt(item.getMaxLength())){
					return item.getFormatErrCode();
				}
			}
		}
		return null;
	}
	
	/**
	 * 
	  * Description: 
	  * 验证通过反射获取的字段是否通过校验
	  * 如果该类型下没有配置校验规则,则不需要校验
	  * @param type 类型
	  * @param obj 待校验的参数
	  * @return null 则校验通过,否则返回错误码
	  */
	public static String checkObject(String type,Object obj){
		Map<String,ParamValidateItem> map = null;
		Map<String,Object> fields = null;
		try {
			fields = CommonUtils.getFields(obj);
			map = ParamValidateConfig.getParamValidateItems4Type(type);
		} catch (Exception e) {
			logger.error("[ParamValiteUtil.checkArray()]获取类型校验规则错误，错误原因：" + e.getCause());
			throw new RuntimeException(null,e);
		}
		ParamValidateItem item = null;
		String validateResult = null;
		String field = null;
		String value = null;
		
		//根据property获取相应校验item
		for(Iterator<String> it = fields.keySet().iterator();it.hasNext();){
			field = it.next();
			logger.debug("field========"+field);
			item = map.get(field);
			if(null == item){
				logger.debug("没有配置校验规则，无需校验："+field);
				continue;
			}
			
			// A null field value becomes "", so it is treated as blank and fails only if the rule
			// forbids empty values.
			value = null == fields.get(field) ?"":fields.get(field).toString();
			
			validateResult = isCheckSucess(value,item);
			//配置规则校验失败,则校验结束
			if(null != item && !StringUtils.isBlank(validateResult)){
				break;
			}
		}
		return  validateResult;
	}
	
	/**
	 * 
	  * Description: 验证集合中的每个对象是否通过校验
	  * @param type
	  * @param list
	  * @return 
	  */
	public static String checkList(String type,List<?> list){
		
		try {

			String checkResult = null;
			for (Object obj : list) {
				checkResult = checkObject(type, obj);
				if (checkResult != null) {
					return checkResult;
				}
			}

			return checkResult;
		} catch (Exception e) {
			logger.error("ParamValiteUtil.checkList type:" + type);
			throw new ParameterException("ParamValiteUtil.checkList", e);
		}
	}
}
