/*
 * Annotation carrying one required competence string, readable through reflection at runtime.
 */
package com.bririvo.dataCompetence.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

//SOURCE主要用于检查格式，写一些规范定义；RUNTIME自定义运行时；CLASS编译时
@Retention(RetentionPolicy.RUNTIME)
public @interface DataCompetence {
	String competence();
}
