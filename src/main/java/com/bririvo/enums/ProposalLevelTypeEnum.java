/*
 * Holds grading levels, each with a key, a score num and a label. Lookups go from key to constant,
 * label or score, and from score to label. Scores run from 100 for GOLD down to 0 for BLACKLIST,
 * and the lookups give empty or null results on a miss, not exceptions.
 */
package com.bririvo.enums;

import java.io.Serializable;

public enum ProposalLevelTypeEnum implements Serializable {
	GOLD(1, 100,"金牌"), SILVER(2, 80,"银牌"), COPPER(3, 60,"铜牌"), GENERAL(4, 50, "一般"),BLACKLIST(5, 0, "黑名单");
	
    public int key;
    public int num;
    public String value;

    ProposalLevelTypeEnum(int key, int num, String value) {
        this.key=key;
        this.num=num;
        this.value=value;
    }

    public static ProposalLevelTypeEnum getEnumByKey(int key) {
	  ProposalLevelTypeEnum plt = null;
	  for (ProposalLevelTypeEnum proposalLevelType : values()) {
		if (proposalLevelType.key == key) {
		    plt = proposalLevelType;
		    break;
		}
	    }
	    return plt;
    }
    
    /**
     * Returns an empty string, not null, when no key matches, so a miss can be shown as a label
     * without a null check.
     */
    public static String getValueByKey(int key){
    	   String value="";
           for (ProposalLevelTypeEnum proposalLevelType : values()) {
               if(proposalLevelType.key == key){
                   value = proposalLevelType.value;
                   break;
               }
           }
           return value;
    }
    
    
    
    /**
     * Returns a boxed Integer so that a miss can be null; unboxing that into an int throws
     * NullPointerException. For example, key 2 gives 80.
     */
    public static Integer getNumByKey(int key) {
    	Integer num=null;
          for (ProposalLevelTypeEnum proposalLevelType : values()) {
              if (proposalLevelType.key == key) {
			num=proposalLevelType.num;
			break; 
              }
          }
          return num;
    }

    /**
     * Matches the exact score, not a range: 80 gives 银牌, but 70 matches no constant and returns
     * "".
     */
    public static String getValueByNum(int num){
    	   String value="";
           for (ProposalLevelTypeEnum proposalLevelType : values()) {
               if(proposalLevelType.num == num){
                   value = proposalLevelType.value;
                   break;
               }
           }
           return value;
    }
}
