package com.dorratec.editortemplate.data.api.entity;

/**
 * Body of a template statistics report.
 */
public class SmartStatBean {
}
