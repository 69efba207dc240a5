/*
 * Starts the Spring Boot application; component scanning and auto-configuration begin from this
 * package and its subpackages.
 */
package com.company.filterconfiguration;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class FilterConfigurationApplication {

    public static void main(String[] args) {
        SpringApplication.run(FilterConfigurationApplication.class, args);
    }
}
